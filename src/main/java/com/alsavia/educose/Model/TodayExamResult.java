package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class TodayExamResult {

    /**
     * The id comes from the key "id", whereas TExamQuestResult reads its question id from
     * "question_id", so the two classes read differently shaped JSON.
     */
    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "question")
    public String question;
    /**
     * This stays null if "options" is missing, so code reading its members must check it first.
     */
    @SerializedName(value = "options")
    public Options options;
    @SerializedName(value = "sub_id")
    public int sub_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }
}

/*
 * One practice question parsed from JSON: ids, question text, q_type, answer, a nested Options
 * object and a top_parent string, plus a q_status int, with a getter and setter for each.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class PracticeResult {

    public String getTop_parent() {
        return top_parent;
    }

    public void setTop_parent(String top_parent) {
        this.top_parent = top_parent;
    }

    @SerializedName("top_parent")
    public String top_parent;


    @SerializedName("id")
    public int id;

    @SerializedName("sub_id")
    public int sub_id;

    @SerializedName("question")
    public String question;

    @SerializedName("q_type")
    public int q_type;

    @SerializedName("answer")
    public String answer;

    /**
     * Null when the reply omits "options".
     */
    @SerializedName("options")
    public Options options;

    public int q_status;

    public int getQ_type() {
        return q_type;
    }

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public int getQ_status() {
        return q_status;
    }

    public void setQ_status(int q_status) {
        this.q_status = q_status;
    }


}

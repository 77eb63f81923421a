/*
 * Describes one question record that Gson fills from JSON: text, a numeric type, the answer, a
 * bookmark flag, pqexam, pqdist and pqyear values, a top_parent string and a nested PqOptions
 * object. Fields are public and mapped key by key through @SerializedName, with accessors
 * alongside.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Pq_Questions_Result {
    @SerializedName("id")
    public int id;

    @SerializedName("question")
    public String question;

    @SerializedName("question_type")
    public int question_type;

    @SerializedName("answer")
    public String answer;

    @SerializedName("bookmark_status")
    public int bookmark_status;
    @SerializedName("pqexam")
    public String pqexam;
    @SerializedName("pqdist")
    public String pqdist;

    public String getTop_parent() {
        return top_parent;
    }

    /**
     * top_parent is typed String here, whereas PracticeSummery_Parent binds the same key to an
     * int, so the two classes do not share one representation.
     */
    @SerializedName("top_parent")
    public String top_parent;
    public String getPqexam() {
        return pqexam;
    }
    /**
     * pqyear is an int, so a missing key yields 0 rather than null.
     */
    @SerializedName("pqyear")
    public int pqyear;

    public int getPqyear() {
        return pqyear;
    }

    public void setPqyear(int pqyear) {
        this.pqyear = pqyear;
    }

    public void setPqexam(String pqexam) {
        this.pqexam = pqexam;
    }

    public String getPqdist() {
        return pqdist;
    }

    public void setPqdist(String pqdist) {
        this.pqdist = pqdist;
    }


    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public String getAnswer() {
        return answer;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }



    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }

    /**
     * The nested "options" JSON is parsed into PqOptions and stays null when the key is absent.
     */
    @SerializedName("options")
    public PqOptions pqOptions;

    public PqOptions getPqOptions() {
        return pqOptions;
    }

    public void setPqOptions(PqOptions pqOptions) {
        this.pqOptions = pqOptions;
    }
}

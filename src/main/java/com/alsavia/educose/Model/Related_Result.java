/*
 * One related question parsed by Gson: id, question text, question_type, answer and bookmark_type,
 * with a getter and setter for each.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Related_Result {

    @SerializedName("id")
    public int id;

    @SerializedName("question")
    public String question;

    /**
     * question_type is an int, so a missing key yields 0.
     */
    @SerializedName("question_type")
    public int question_type;

    @SerializedName("answer")
    public String answer;

    /**
     * bookmark_type is a String here, unlike the int in QnAResult, so callers compare it as text
     * rather than as a number.
     */
    @SerializedName("bookmark_type")
    public String bookmark_type;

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

    public String getBookmark_type() {
        return bookmark_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setBookmark_type(String bookmark_type) {
        this.bookmark_type = bookmark_type;
    }
}

/*
 * One question-and-answer record from JSON: id, question and answer text, a question_type int and
 * two bookmark ints, bookmark_status and bookmark_type, each with a getter and setter.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class QnAResult {

    @SerializedName("id")
    public int id;
    /**
     * Text fields stay null when their key is absent.
     */
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
    @SerializedName("question_type")
    public int question_type;
    /**
     * Both bookmark fields are ints here, while Related_Result reads bookmark_type as a String, so
     * the same key parses to different types across classes.
     */
    @SerializedName("bookmark_status")
    public int bookmark_status;
    @SerializedName("bookmark_type")
    public int bookmark_type;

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

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getQuestion_type() {
        return question_type;
    }

    public void setQuestion_type(int question_type) {
        this.question_type = question_type;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }

    public int getBookmark_type() {
        return bookmark_type;
    }

    public void setBookmark_type(int bookmark_type) {
        this.bookmark_type = bookmark_type;
    }


}

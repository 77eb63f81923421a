package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class DALMERIXResult {

    @SerializedName("id")
    public int id;
    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;
    @SerializedName("bookmark_status")
    public int bookmark_status;

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }

    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }
}

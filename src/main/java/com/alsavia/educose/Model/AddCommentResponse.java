package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** Backend response after posting a comment. */
public class AddCommentResponse {

    /**
     * If "status" is missing from the JSON, this primitive keeps its default of false.
     */
    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;

    /** Returns the response message. */
    public String getMessage() { return message; }

    /** True when the comment was saved; false otherwise. */
    public boolean isStatus() { return status; }
}

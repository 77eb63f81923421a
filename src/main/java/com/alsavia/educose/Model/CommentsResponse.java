package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Backend response wrapper for a comment list. */
public class CommentsResponse {

    @SerializedName("status")
    public boolean status;
    /**
     * The list is null, not empty, when "result" is absent.
     */
    @SerializedName("result")
    public List<Comment> comments;

    /** Returns the list of comments/replies. */
    public List<Comment> getComments() { return comments; }

    /** True when the request succeeded; false otherwise. */
    public boolean getStatus() { return status; }
}

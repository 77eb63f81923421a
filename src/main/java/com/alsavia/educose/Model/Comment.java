package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** Plain data model describing a single comment/reply entry. */
public class Comment {

    /**
     * The times are kept as raw strings. The reply fields stay null when the JSON carries no
     * reply.
     */
    @SerializedName("comment_time")
    public String commentTime;
    @SerializedName("comment")
    public String comment;
    @SerializedName("reply_time")
    public String replyTime;
    @SerializedName("reply")
    public String reply;

    /** Returns the comment text. */
    public String getComment() { return comment; }

    /** Returns the timestamp when the comment was posted. */
    public String getCommentTime() { return commentTime; }

    /** Returns the reply text. */
    public String getReply() { return reply; }

    /** Returns the timestamp when the reply was posted. */
    public String getReplyTime() { return replyTime; }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** Backend response wrapper for a bookmark action. */
public class Bookmark_Response {
    @SerializedName("status")
    public boolean status;
    /**
     * Unlike the list responses, "result" here holds a single object, which is null if absent.
     */
    @SerializedName("result")
    public Bookmark_Result bookmark_result;

    /** Returns the bookmark result payload. */
    public Bookmark_Result getBookmark_result() { return bookmark_result; }

    /** True when the request succeeded; false otherwise. */
    public boolean isStatus() { return status; }

    public void setBookmark_result(Bookmark_Result bookmark_result) { this.bookmark_result = bookmark_result; }
    public void setStatus(boolean status) { this.status = status; }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Backend response wrapper for the capsule list. */
public class CapsuleResponse {
    /**
     * This boolean is read through getStatus, not isStatus.
     */
    @SerializedName("status")
    public boolean status;
    /**
     * The list is null, not empty, when "result" is absent.
     */
    @SerializedName("result")
    public List<CapsuleResult> capsuleResults;

    /** Returns the list of capsules. */
    public List<CapsuleResult> getCapsuleResults() { return capsuleResults; }

    /** True when the request succeeded; false otherwise. */
    public boolean getStatus() { return status; }

    public void setCapsuleResults(List<CapsuleResult> capsuleResults) { this.capsuleResults = capsuleResults; }
    public void setStatus(boolean status) { this.status = status; }
}

/*
 * Wraps a live-class reply: a status flag and the result array of LiveClassResult items, read
 * through getters.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveClassResponse {
    @SerializedName("status")
    public boolean status;

    @SerializedName("result")
    public List<LiveClassResult> liveClassResults;

    public boolean isStatus() {
        return status;
    }

    public List<LiveClassResult> getLiveClassResults() {
        return liveClassResults;
    }
}

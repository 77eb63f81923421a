/*
 * The top-level Gson shape of a second video list reply: a boolean status and the "result" array
 * parsed into Videos2_Result items.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Videos_2_Response {
    @SerializedName("status")
    public boolean status;
    /**
     * The JSON key "result" fills this list; when it is absent the field stays null, so callers
     * should check before iterating.
     */
    @SerializedName("result")
    public List<Videos2_Result> videos2_result;


    public boolean getStatus() {
        return status;
    }

    public List<Videos2_Result> getVideos2_result() {
        return videos2_result;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVideos2_result(List<Videos2_Result> videos2_result) {
        this.videos2_result = videos2_result;
    }
}

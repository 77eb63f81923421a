/*
 * The top-level Gson shape of a video list reply: a boolean status and the JSON array under
 * "result", parsed into VideosResult items.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideosResponse {

    @SerializedName("status")
    public boolean status;
    /**
     * The annotation, not the field name, sets the mapping; a missing "result" key leaves this
     * null rather than empty.
     */
    @SerializedName("result")
    public List<VideosResult> videosResults;

    public boolean getStatus() {
        return status;
    }

    public List<VideosResult> getVideosResults() {
        return videosResults;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVideosResults(List<VideosResult> videosResults) {
        this.videosResults = videosResults;
    }
}

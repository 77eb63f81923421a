/*
 * Wraps an album reply: a status flag plus the result array as ElraVia_Album_Result items.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElraVia_Album_Response {
    @SerializedName("status")
    public boolean status;

    /**
     * Null when the result key is missing. An empty JSON array gives an empty list instead.
     */
    @SerializedName("result")
    public List<ElraVia_Album_Result> elraVia_album_results;

    public boolean isStatus() {
        return status;
    }

    public List<ElraVia_Album_Result> getElraVia_album_results() {
        return elraVia_album_results;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setElraVia_album_results(List<ElraVia_Album_Result> elraVia_album_results) {
        this.elraVia_album_results = elraVia_album_results;
    }
}

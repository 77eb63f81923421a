/*
 * Reply with a status flag and a "result" list of Related_Result items, both bound by
 * @SerializedName; the list is null if its key is missing, and status is then false.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Related_Response {

    @SerializedName("status")
    public boolean status;

    public List<Related_Result> getRelated_results() {
        return related_results;
    }

    public void setRelated_results(List<Related_Result> related_results) {
        this.related_results = related_results;
    }

    @SerializedName("result")
    public List<Related_Result> related_results;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

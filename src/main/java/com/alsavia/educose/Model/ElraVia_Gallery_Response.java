/*
 * Wraps a gallery reply: Gson sets status from "status" and builds one ElraVia_Gallery_Result for
 * each element of the "result" array.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElraVia_Gallery_Response {

    @SerializedName("status")
    public boolean status;

    /**
     * Stays null, not empty, when the reply has no "result" key, e.g. {"status":false}, so check
     * it before iterating.
     */
    @SerializedName("result")
    public List<ElraVia_Gallery_Result> elraVia_gallery_results ;

    public List<ElraVia_Gallery_Result> getElraVia_gallery_results() {
        return elraVia_gallery_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setElraVia_gallery_results(List<ElraVia_Gallery_Result> elraVia_gallery_results) {
        this.elraVia_gallery_results = elraVia_gallery_results;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

/*
 * The Gson shape of a reply listing WrongAns_Result items under "result", together with a boolean
 * status.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WrongAns_Response {


    @SerializedName("status")
    public boolean status;

    /**
     * The field name differs from the JSON key, so the annotation alone links it to "result"; an
     * absent key leaves it null.
     */
    @SerializedName("result")
    public List<WrongAns_Result> wrongAns_results;


    public List<WrongAns_Result> getWrongAns_results() {
        return wrongAns_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setWrongAns_results(List<WrongAns_Result> wrongAns_results) {
        this.wrongAns_results = wrongAns_results;
    }
}

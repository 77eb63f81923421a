/*
 * Wraps a district list reply: Gson sets status from "status" and builds one Pq_Districts_Result
 * for each element of the "result" array.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pq_Districts_Response {

    @SerializedName("status")
    public boolean status;

    /**
     * Left null when the reply has no "result" key, e.g. {"status":false}.
     */
    @SerializedName("result")
    public List<Pq_Districts_Result> pq_districts_results;

    public List<Pq_Districts_Result> getPq_districts_results() {
        return pq_districts_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setPq_districts_results(List<Pq_Districts_Result> pq_districts_results) {
        this.pq_districts_results = pq_districts_results;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

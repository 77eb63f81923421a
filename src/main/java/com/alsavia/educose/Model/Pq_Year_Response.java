/*
 * Wraps a reply whose "result" key holds a list of year entries, alongside a boolean status flag;
 * both are bound by @SerializedName.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pq_Year_Response {
    /**
     * Null when the key is absent.
     */
    @SerializedName("result")
    public List<Pq_Year_Result> pq_year_results;

    public List<Pq_Year_Result> getPq_year_results() {
        return pq_year_results;
    }

    public void setPq_year_results(List<Pq_Year_Result> pq_year_results) {
        this.pq_year_results = pq_year_results;
    }



    @SerializedName("status")
    public boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

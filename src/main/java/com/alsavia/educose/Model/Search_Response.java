package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Search_Response {

    @SerializedName(value = "status")
    public boolean status;
    @SerializedName(value = "result")
    public List<Search_Result> search_results;

    public List<Search_Result> getSearch_results() {
        return search_results;
    }

    public void setSearch_results(List<Search_Result> search_results) {
        this.search_results = search_results;
    }

    /**
     * The boolean getter is named isStatus here, whereas several sibling response classes use
     * getStatus for the same flag.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UnAnswered_Response {

    @SerializedName(value = "status")
    public boolean status;

    /**
     * This stays null when "result" is absent, and iterating it would then throw a
     * NullPointerException.
     */
    @SerializedName(value = "result")
    public List<UnAnswered_Result> unAnswered_results;

    public List<UnAnswered_Result> getUnAnswered_results() {
        return unAnswered_results;
    }

    public void setUnAnswered_results(List<UnAnswered_Result> unAnswered_results) {
        this.unAnswered_results = unAnswered_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

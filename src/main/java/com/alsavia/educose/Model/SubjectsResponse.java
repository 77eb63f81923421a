package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectsResponse {

    @SerializedName(value = "status")
    public boolean status;
    /**
     * This list stays null when the "result" key is absent, and iterating it would then throw a
     * NullPointerException.
     */
    @SerializedName(value = "result")
    public List<SubjectsResult>  subjectsResults;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<SubjectsResult> getSubjectsResults() {
        return subjectsResults;
    }

    public void setSubjectsResults(List<SubjectsResult> subjectsResults) {
        this.subjectsResults = subjectsResults;
    }
}

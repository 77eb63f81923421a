package com.alsavia.educose.Model;

import c.e.c.a.JsonName;

import java.util.List;

public class SubjectsResponse {

    @JsonName(value = "status")
    public boolean status;
    /**
     * Uses the key result, like the other response classes. The list is null until set and is
     * returned without copying.
     */
    @JsonName(value = "result")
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

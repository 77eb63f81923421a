/*
 * Wraps a performance reply in two parts: "result" maps to a single Performance_Result holding
 * overall figures, and "parent_wise" maps to a list of Performance_ParentWise rows, one per group.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Performance_Response {

    @SerializedName("status")
    public boolean status ;

    /**
     * An object, not a list; like performance_parentWises, it is null when its key is missing.
     */
    @SerializedName("result")
    public Performance_Result performance_results ;

    @SerializedName("parent_wise")
    public List<Performance_ParentWise> performance_parentWises ;

    public List<Performance_ParentWise> getPerformance_parentWises() {
        return performance_parentWises;
    }

    public Performance_Result getPerformance_results() {
        return performance_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setPerformance_parentWises(List<Performance_ParentWise> performance_parentWises) {
        this.performance_parentWises = performance_parentWises;
    }

    public void setPerformance_results(Performance_Result performance_results) {
        this.performance_results = performance_results;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

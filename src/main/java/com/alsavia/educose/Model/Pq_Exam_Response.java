/*
 * Wraps an exam list reply; status comes from "status", and each element of the "result" array
 * becomes a Pq_Exam_Result.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pq_Exam_Response {

    @SerializedName("status")
    public boolean status;

    /**
     * Null rather than empty if "result" is missing.
     */
    @SerializedName("result")
    public List<Pq_Exam_Result> pq_exam_results;

    public List<Pq_Exam_Result> getPq_exam_results() {
        return pq_exam_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setPq_exam_results(List<Pq_Exam_Result> pq_exam_results) {
        this.pq_exam_results = pq_exam_results;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

/*
 * Holds one Gson-parsed reply that carries a list of question records, counters for total and
 * deleted questions, a total mark and a status flag. Each JSON key is bound by @SerializedName, so
 * the list arrives under "result" and callers read it back through the getter.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Pq_Questions_Response {
    @SerializedName("total_questions")
    public int total_questions;
    @SerializedName("total_mark")
    public float total_mark;
    @SerializedName("deleted_questions")
    public int deleted_questions;
    /**
     * If the reply has no "result" key, this list stays null, while the int, float and boolean
     * fields fall back to 0, 0.0 and false.
     */
    @SerializedName("result")
    public List<Pq_Questions_Result> pq_questions_results;
    @SerializedName("status")
    public boolean status;
    public int getTotal_questions() {
        return total_questions;
    }

    public float getTotal_mark() {
        return total_mark;
    }

    public int getDeleted_questions() {
        return deleted_questions;
    }

    public List<Pq_Questions_Result> getPq_questions_results() {
        return pq_questions_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setTotal_questions(int total_questions) {
        this.total_questions = total_questions;
    }

    public void setTotal_mark(float total_mark) {
        this.total_mark = total_mark;
    }

    public void setDeleted_questions(int deleted_questions) {
        this.deleted_questions = deleted_questions;
    }

    public void setPq_questions_results(List<Pq_Questions_Result> pq_questions_results) {
        this.pq_questions_results = pq_questions_results;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

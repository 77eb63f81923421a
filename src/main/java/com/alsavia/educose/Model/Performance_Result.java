/*
 * Holds overall performance figures as Gson reads them from the "result" object of
 * Performance_Response. All fifteen fields are Strings, so counts, marks, times and rank are
 * stored exactly as the server's text, and Serializable covers every field. It shares several keys
 * with Performance_ParentWise but adds total_exam and the min, max and average variants of marks
 * and time.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Performance_Result implements Serializable {

    /**
     * Because the fields are Strings, a value like "12.50" is kept exactly as sent, and turning it
     * into a number is left to the reader. Integer.parseInt throws on "12.50", on null and on
     * empty text.
     */
    @SerializedName("total_exam")
    public String total_exam ;

    @SerializedName("current_rank")
    public String current_rank ;

    @SerializedName("question_count")
    public String question_count ;

    /**
     * correct_count, skipped_count and wrong_count are set independently; nothing here checks that
     * they add up to question_count.
     */
    @SerializedName("correct_count")
    public String correct_count ;

    @SerializedName("skipped_count")
    public String skipped_count ;

    @SerializedName("wrong_count")
    public String wrong_count ;

    @SerializedName("total_mark")
    public String total_mark ;

    @SerializedName("avg_mark")
    public String avg_mark ;

    /**
     * max_mark and min_mark are taken as sent; no ordering between them or with avg_mark is
     * enforced, and no value is computed from the others.
     */
    @SerializedName("max_mark")
    public String max_mark ;

    @SerializedName("min_mark")
    public String min_mark ;

    /**
     * The time fields carry no unit in the code, so whatever unit the server uses is kept, and
     * total_allocated_time is stored separately from total_time rather than derived from it.
     */
    @SerializedName("total_allocated_time")
    public String total_allocated_time ;

    @SerializedName("total_time")
    public String total_time ;

    @SerializedName("avg_time")
    public String avg_time ;

    @SerializedName("max_time")
    public String max_time ;

    @SerializedName("min_time")
    public String min_time ;

    public String getAvg_mark() {
        return avg_mark;
    }

    public String getAvg_time() {
        return avg_time;
    }

    public String getCorrect_count() {
        return correct_count;
    }

    public String getCurrent_rank() {
        return current_rank;
    }

    public String getMax_mark() {
        return max_mark;
    }

    public String getMax_time() {
        return max_time;
    }

    public String getMin_mark() {
        return min_mark;
    }

    public String getMin_time() {
        return min_time;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public String getSkipped_count() {
        return skipped_count;
    }

    public String getTotal_allocated_time() {
        return total_allocated_time;
    }

    public String getTotal_exam() {
        return total_exam;
    }

    public String getTotal_mark() {
        return total_mark;
    }

    public String getTotal_time() {
        return total_time;
    }

    public String getWrong_count() {
        return wrong_count;
    }

    public void setAvg_mark(String avg_mark) {
        this.avg_mark = avg_mark;
    }

    public void setAvg_time(String avg_time) {
        this.avg_time = avg_time;
    }

    public void setCorrect_count(String correct_count) {
        this.correct_count = correct_count;
    }

    public void setCurrent_rank(String current_rank) {
        this.current_rank = current_rank;
    }

    public void setMax_mark(String max_mark) {
        this.max_mark = max_mark;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public void setMin_mark(String min_mark) {
        this.min_mark = min_mark;
    }

    public void setMin_time(String min_time) {
        this.min_time = min_time;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public void setSkipped_count(String skipped_count) {
        this.skipped_count = skipped_count;
    }

    public void setTotal_allocated_time(String total_allocated_time) {
        this.total_allocated_time = total_allocated_time;
    }

    public void setTotal_exam(String total_exam) {
        this.total_exam = total_exam;
    }

    public void setTotal_mark(String total_mark) {
        this.total_mark = total_mark;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public void setWrong_count(String wrong_count) {
        this.wrong_count = wrong_count;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TExamListResponse {

    @SerializedName(value = "status")
    public boolean status;

    /**
     * The accessors keep the field's leading lowercase t, giving gettExamListResults and
     * settExamListResults.
     */
    @SerializedName(value = "result")
    public List<TExamListResult> tExamListResults;
    /**
     * This is a single object, not a list, and it stays null when the reply has no "today_exam"
     * key.
     */
    @SerializedName(value = "today_exam")
    public TodayExamList todayExamList;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<TExamListResult> gettExamListResults() {
        return tExamListResults;
    }

    public void settExamListResults(List<TExamListResult> tExamListResults) {
        this.tExamListResults = tExamListResults;
    }

    public TodayExamList getTodayExamList() {
        return todayExamList;
    }

    public void setTodayExamList(TodayExamList todayExamList) {
        this.todayExamList = todayExamList;
    }
}

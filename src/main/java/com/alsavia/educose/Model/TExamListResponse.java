package com.alsavia.educose.Model;

import c.e.c.a.JsonName;

import java.util.List;

public class TExamListResponse {

    @JsonName(value = "status")
    public boolean status;

    @JsonName(value = "result")
    public List<TExamListResult> tExamListResults;
    /**
     * The key today_exam is a single TodayExamList, not an entry of the result list and not a
     * TodayExamResult. It stays null when unset.
     */
    @JsonName(value = "today_exam")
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

package com.alsavia.educose.Model;

import c.e.c.a.JsonName;

import java.util.List;

public class TodayExamResponse {

    /**
     * A Boolean wrapper that can be null. Unboxing getStatus() in a condition then throws
     * NullPointerException.
     */
    @JsonName(value = "status")
    public Boolean status;
    @JsonName(value = "result")
    public List<TodayExamResult> todayExamResult;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public List<TodayExamResult> getTodayExamResult() {
        return todayExamResult;
    }

    public void setTodayExamResult(List<TodayExamResult> todayExamResult) {
        this.todayExamResult = todayExamResult;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodayExamResponse {

    /**
     * status is a boxed Boolean, so a reply without the key leaves it null, and unboxing
     * getStatus() would then throw a NullPointerException.
     */
    @SerializedName(value = "status")
    public Boolean status;
    @SerializedName(value = "result")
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

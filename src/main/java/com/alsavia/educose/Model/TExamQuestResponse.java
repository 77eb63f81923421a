package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TExamQuestResponse {


    @SerializedName(value = "status")
    public boolean status;

    /**
     * The accessors keep the leading lowercase t, giving gettExamQuestResults and
     * settExamQuestResults.
     */
    @SerializedName(value = "result")
    public List<TExamQuestResult> tExamQuestResults;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<TExamQuestResult> gettExamQuestResults() {
        return tExamQuestResults;
    }

    public void settExamQuestResults(List<TExamQuestResult> tExamQuestResults) {
        this.tExamQuestResults = tExamQuestResults;
    }
}

/*
 * Reply holding a status flag and a "result" list of QnAResult entries; the boolean getter is
 * named getStatus rather than isStatus.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QnAResponse {

    @SerializedName("status")
    public boolean status;

    public List<QnAResult> getQnAResults() {
        return qnAResults;
    }

    public void setQnAResults(List<QnAResult> qnAResults) {
        this.qnAResults = qnAResults;
    }

    @SerializedName("result")
    public List<QnAResult> qnAResults;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

package com.alsavia.educose.Model;

import c.e.c.a.c_2;

import java.util.List;

/**
 * qnAResults stays null until assigned. status is a primitive read through getStatus rather than
 * isStatus, unlike most other responses here.
 */
public class QnAResponse {

    @c_2("status")
    public boolean status;

    public List<QnAResult> getQnAResults() {
        return qnAResults;
    }

    public void setQnAResults(List<QnAResult> qnAResults) {
        this.qnAResults = qnAResults;
    }

    @c_2("result")
    public List<QnAResult> qnAResults;

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

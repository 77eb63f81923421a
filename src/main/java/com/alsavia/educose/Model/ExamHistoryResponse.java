/*
 * Wraps the exam-history reply: a status flag and the result array of ExamHistoryDetails_Model
 * entries.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamHistoryResponse
{
    /**
     * This is a primitive boolean, so a missing status key reads as false, the same as an explicit
     * false.
     */
    @SerializedName("status")
    public boolean status;

    @SerializedName("result")
    public List<ExamHistoryDetails_Model> examHistoryDetails_models;

    public boolean isStatus()
    {
        return status;
    }

    public List<ExamHistoryDetails_Model> getExamHistoryDetails_models()
    {
        return examHistoryDetails_models;
    }

    public void setStatus(boolean status)
    {
        this.status = status;
    }

    public void setExamHistoryDetails_models(List<ExamHistoryDetails_Model> examHistoryDetails_models)
    {
        this.examHistoryDetails_models = examHistoryDetails_models;
    }
}

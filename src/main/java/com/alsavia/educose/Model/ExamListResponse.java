/*
 * Wraps an exam-list reply with a status flag and the result array. The values are read through
 * getters.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponse
{
    @SerializedName("status")
    public boolean status;

    @SerializedName("result")
    public List<ExamListResult> tExamListResults;

    public boolean isStatus()
    {
        return status;
    }

    public List<ExamListResult> getExamListResults()
    {
        return tExamListResults;
    }
}

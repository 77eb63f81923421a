/*
 * Carries a practice exam reply: a status, an exam_id string and a "result" list of PracticeResult
 * questions.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeExamResponse
{
    /**
     * A Boolean wrapper, so a missing status parses as null, and unboxing it into a boolean would
     * throw.
     */
    @SerializedName("status")
    public Boolean status;

    @SerializedName("exam_id")
    public String exam_id;

    @SerializedName("result")
    public List<PracticeResult> practiceresults;


    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getExam_id() {
        return exam_id;
    }



    public List<PracticeResult> getPracticeresults() {
        return practiceresults;
    }

    public void setPracticeresults(List<PracticeResult> practiceresults) {
        this.practiceresults = practiceresults;
    }
}

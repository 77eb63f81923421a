package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TExamHistory_Response {

    @SerializedName(value = "status")
    public boolean status;

    /**
     * Here "result" is a single object rather than an array, so Gson expects a JSON object under
     * this key.
     */
    @SerializedName(value = "result")
    public TExamHistory_Result tExamHistory_result;

    /**
     * This int is kept apart from the boolean status, and nothing in this class combines the two.
     */
    @SerializedName(value = "result_status")
    public int result_status;
    /**
     * The exam id is a String, the same type as ResultData_Model.examId, so it can be passed there
     * without conversion.
     */
    @SerializedName(value = "exam_id")
    public String exam_id;

    @SerializedName(value = "parent_wise")
    public List<PracticeResult_Parentwise> practiceResult_parentwises;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * The accessor names keep the field's leading lowercase t, giving gettExamHistory_result and
     * settExamHistory_result.
     */
    public TExamHistory_Result gettExamHistory_result() {
        return tExamHistory_result;
    }

    public int getResult_status() {
        return result_status;
    }

    public void setResult_status(int result_status) {
        this.result_status = result_status;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public List<PracticeResult_Parentwise> getPracticeResult_parentwises() {
        return practiceResult_parentwises;
    }

    public void setPracticeResult_parentwises(List<PracticeResult_Parentwise> practiceResult_parentwises) {
        this.practiceResult_parentwises = practiceResult_parentwises;
    }

    public void settExamHistory_result(TExamHistory_Result tExamHistory_result) {
        this.tExamHistory_result = tExamHistory_result;
    }
}

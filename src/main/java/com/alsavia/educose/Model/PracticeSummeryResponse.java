/*
 * Top-level reply of a practice summary: status, exam_id, result_status, an overall
 * PracticeSummeryResult under "result", and three lists, namely "sub_wise" rows, "parent_wise"
 * rows and "parent" entries naming each parent group. Gson fills each part by its key and leaves
 * absent lists and the result object null and result_status 0. Getters and setters let callers
 * read or replace each part.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PracticeSummeryResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("exam_id")
    public String exam_id;


    public List<PracticeResult_Subwise> getPracticeResult_subwises() {
        return practiceResult_subwises;
    }


    public void setPracticeResult_subwises(List<PracticeResult_Subwise> practiceResult_subwises) {
        this.practiceResult_subwises = practiceResult_subwises;
    }

    @SerializedName("sub_wise")
    public List<PracticeResult_Subwise> practiceResult_subwises;

    public List<PracticeResult_Parentwise> getPracticeResult_parentwises() {
        return practiceResult_parentwises;
    }

    public void setPracticeResult_parentwises(List<PracticeResult_Parentwise> practiceResult_parentwises) {
        this.practiceResult_parentwises = practiceResult_parentwises;
    }

    /**
     * Here "parent_wise" is a list, whereas PrSummeryDetails_Response maps the same key to a
     * single Subwise_Result, so the two classes expect differently shaped replies.
     */
    @SerializedName("parent_wise")
    public List<PracticeResult_Parentwise> practiceResult_parentwises;



    /**
     * result_status is an int held independently of the boolean status field.
     */
    @SerializedName("result_status")
    public int result_status;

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


    public PracticeSummeryResult getPracticeSummeryResult() {
        return practiceSummeryResult;
    }

    public void setPracticeSummeryResult(PracticeSummeryResult practiceSummeryResult) {
        this.practiceSummeryResult = practiceSummeryResult;
    }


    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Each PracticeSummery_Parent pairs a top_parent id with its sub_name.
     */
    @SerializedName("parent")
    public List<PracticeSummery_Parent> practiceSummeryParents;

    public List<PracticeSummery_Parent> getPracticeSummeryParents() {
        return practiceSummeryParents;
    }

    public void setPracticeSummeryParents(List<PracticeSummery_Parent> practiceSummeryParents) {
        this.practiceSummeryParents = practiceSummeryParents;
    }

    @SerializedName("result")
    public PracticeSummeryResult practiceSummeryResult;

}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Subwise_Result {


    @SerializedName(value = "total_qs")
    public int total_qs;
    /**
     * The JSON key "crct" fills the field correct; renaming the field does not affect parsing.
     */
    @SerializedName(value = "crct")
    public int correct;
    /**
     * The JSON key "wrng" fills the field wrong.
     */
    @SerializedName(value = "wrng")
    public int wrong;
    @SerializedName(value = "skip")
    public int skip;
    /**
     * time is an int, but total_time is a long, so the two can hold different ranges.
     */
    @SerializedName(value = "time")
    public int time;
    /**
     * The mark is a float, so fractional marks such as 2.5 are kept.
     */
    @SerializedName(value = "mark")
    public float mark;
    @SerializedName(value = "p_status")
    public int p_status;
    @SerializedName(value = "sub_name")
    public String subject;
    @SerializedName(value = "total_time")
    public long total_time;
    /**
     * The "top_parent" key fills the int sub_id here, while ResultData_Model and TExamQuestResult
     * store top_parent as a String.
     */
    @SerializedName(value = "top_parent")
    public int sub_id;

    public Subwise_Result subResult;

    public int getTotal_qs() {
        return total_qs;
    }

    public void setTotal_qs(int total_qs) {
        this.total_qs = total_qs;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public int getWrong() {
        return wrong;
    }

    public void setWrong(int wrong) {
        this.wrong = wrong;
    }

    public int getSkip() {
        return skip;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        this.mark = mark;
    }

    public int getP_status() {
        return p_status;
    }

    public void setP_status(int p_status) {
        this.p_status = p_status;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public long getTotal_time() {
        return total_time;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }


    public Subwise_Result getSubResult() {
        return subResult;
    }

    public void setSubResult(Subwise_Result subResult) {
        this.subResult = subResult;
    }
}

/*
 * Aggregated practice scores for one parent grouping, with the same fields and JSON keys as
 * PracticeResult_Subwise: counts of total, correct, wrong and skipped questions, mark, time, total
 * time and p_status. PracticeSummeryResponse collects these under "parent_wise".
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class PracticeResult_Parentwise {

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    @SerializedName("sub_id")
    public int sub_id;  //parent id in case of parentwise result
    @SerializedName("subject")
    public String subject;

    public int getP_status() {
        return p_status;
    }

    public void setP_status(int p_status) {
        this.p_status = p_status;
    }
    /**
     * p_status is a plain int from the reply; an absent key leaves it at 0.
     */
    @SerializedName("p_status")
    public int   p_status;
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

    public float getMark() {
        return mark;
    }

    public void setMark(float mark) {
        this.mark = mark;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public long getTotal_time() {
        return total_time;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public int getSkip() {
        return skip;
    }

    public int getTotal_qs() {
        return total_qs;
    }

    public void setTotal_qs(int total_qs) {
        this.total_qs = total_qs;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @SerializedName("total_qs")
    public int total_qs;
    /**
     * "crct" and "wrng" are the reply's short names for the correct and wrong counts; the
     * annotation, not the field name, decides which key is read.
     */
    @SerializedName("crct")
    public int correct;
    @SerializedName("wrng")
    public int wrong;
    @SerializedName("skip")
    public int skip;

    /**
     * A float mark accepts fractional values; time is an int and total_time a long, so only
     * total_time can exceed the int range.
     */
    @SerializedName("mark")
    public float mark;
    @SerializedName("time")
    public int time;
    @SerializedName("total_time")
    public long total_time;
}

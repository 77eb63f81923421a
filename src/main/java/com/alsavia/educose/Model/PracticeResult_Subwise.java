/*
 * Score totals for one entry of the "sub_wise" list in PracticeSummeryResponse: question, correct,
 * wrong and skipped counts, mark, time, total time and p_status, each bound by @SerializedName.
 * The fields and keys mirror PracticeResult_Parentwise, but the two types are unrelated, so code
 * that handles both must treat them separately.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class PracticeResult_Subwise {

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    @SerializedName("sub_id")
    public int sub_id;

    @SerializedName("subject")
    public String subject;

    public int getP_status() {
        return p_status;
    }

    public void setP_status(int p_status) {
        this.p_status = p_status;
    }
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
     * Reads "crct" and "wrng" from the reply; changing these annotation strings changes which JSON
     * keys populate correct and wrong.
     */
    @SerializedName("crct")
    public int correct;
    @SerializedName("wrng")
    public int wrong;
    @SerializedName("skip")
    public int skip;

    /**
     * A float mark keeps fractional scores such as 1.5, which an int field would fail to parse.
     */
    @SerializedName("mark")
    public float mark;
    @SerializedName("time")
    public int time;
    @SerializedName("total_time")
    public long total_time;
}

/*
 * Records one finished exam in a user's history as decoded by Gson. Every field, including the
 * counts and the score, is a String, so callers must parse them before doing arithmetic and must
 * handle null when a key is absent. Several Java names differ from their JSON keys, so the
 * annotations, not the names, decide which value lands in which field.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ExamHistoryDetails_Model {
    @SerializedName("exam_id")
    public String examId;
    @SerializedName("date")
    public String date;
    @SerializedName("name")
    public String exam_name;
    /**
     * The key duration fills totalTime, while the key total_time fills timeTaken. Swapping these
     * annotations would swap the two values shown.
     */
    @SerializedName("duration")
    public String totalTime;
    @SerializedName("total_time")
    public String timeTaken;
    @SerializedName("correct")
    public String correct;
    @SerializedName("wrong")
    public String wrong;
    /**
     * The JSON key unanswered is stored as skipped and read through getSkipped.
     */
    @SerializedName("unanswered")
    public String skipped;
    @SerializedName("score")
    public String score;
    @SerializedName("total_qus")
    public String totalQuest;

    public String getExamId() {
        return examId;
    }

    public String getDate() {
        return date;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public String getTimeTaken() {
        return timeTaken;
    }

    public String getCorrect() {
        return correct;
    }

    public String getWrong() {
        return wrong;
    }

    public String getSkipped() {
        return skipped;
    }

    public String getScore() {
        return score;
    }

    public String getTotalQuest() {
        return totalQuest;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public void setTimeTaken(String timeTaken) {
        this.timeTaken = timeTaken;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public void setWrong(String wrong) {
        this.wrong = wrong;
    }

    public void setSkipped(String skipped) {
        this.skipped = skipped;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setTotalQuest(String totalQuest) {
        this.totalQuest = totalQuest;
    }
}

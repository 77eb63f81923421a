package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class TExamHistory_Result {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "correct")
    public int correct;
    @SerializedName(value = "wrong")
    public int wrong;
    /**
     * score is a float, so fractional scores are kept; rank is an int.
     */
    @SerializedName(value = "score")
    public float score;
    @SerializedName(value = "rank")
    public int rank;
    /**
     * avg_time is stored as sent and is not derived here from total_time and the question counts.
     */
    @SerializedName(value = "avg_time")
    public float avg_time;
    /**
     * Unanswered questions are a separate count; this class does not check it against correct and
     * wrong.
     */
    @SerializedName(value = "unanswered")
    public int unanswered;
    /**
     * This is a long, so a large total such as 3000000000 fits without wrapping around.
     */
    @SerializedName(value = "total_time")
    public long total_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public float getAvg_time() {
        return avg_time;
    }

    public void setAvg_time(float avg_time) {
        this.avg_time = avg_time;
    }

    public int getUnanswered() {
        return unanswered;
    }

    public void setUnanswered(int unanswered) {
        this.unanswered = unanswered;
    }

    public long getTotal_time() {
        return total_time;
    }

    public void setTotal_time(long total_time) {
        this.total_time = total_time;
    }

}

/*
 * Overall practice outcome: average time and score as floats, an id and a rank as ints, each
 * filled by Gson from the matching JSON key and reachable through getters and setters.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class PracticeSummeryResult {

    @SerializedName("avg_time")
    public float avg_time;
    @SerializedName("id")
    public int id;
    /**
     * rank defaults to 0 when the reply omits it.
     */
    @SerializedName("rank")
    public int rank;
    @SerializedName("score")
    public float score;


    public float getAvg_time() {
        return avg_time;
    }

    public void setAvg_time(float avg_time) {
        this.avg_time = avg_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public float getScore() {
        return score;
    }

    public void setScore(float score) {
        this.score = score;
    }


}

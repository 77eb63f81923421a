/*
 * Rank list reply: a status flag, a single Ranklist_Model under "rank" and a list of them under
 * "rank_list"; only getters exist.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RankListResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("rank")
    public Ranklist_Model rank;
    @SerializedName("rank_list")
    public List<Ranklist_Model> ranklistModels;

    public Ranklist_Model getRank() {
        return rank;
    }

    public List<Ranklist_Model> getRanklistModels() {
        return ranklistModels;
    }

    public boolean getStatus() {
        return status;
    }

}

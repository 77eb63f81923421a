package com.alsavia.educose.Model;

import c.e.c.a.c_2;

import java.util.List;

/**
 * Exposes only getters, but the fields are public. rank is one Ranklist_Model and rank_list is a
 * list, and both stay null until assigned.
 */
public class RankListResponse {

    @c_2("status")
    public boolean status;
    @c_2("rank")
    public Ranklist_Model rank;
    @c_2("rank_list")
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

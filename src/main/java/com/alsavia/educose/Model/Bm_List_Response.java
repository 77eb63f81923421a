package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Backend response wrapper for a user's bookmarked content list. */
public class Bm_List_Response {
    @SerializedName("status")
    public boolean status;
    /**
     * Gson reads this list from the "result" key. If the key is absent, the getter returns null,
     * not an empty list.
     */
    @SerializedName("result")
    public List<Bm_List_Result> bm_list_results;

    /** Returns the list of bookmarked items. */
    public List<Bm_List_Result> getBm_list_results() { return bm_list_results; }

    /** True when the request succeeded; false otherwise. */
    public boolean isStatus() { return status; }

    public void setBm_list_results(List<Bm_List_Result> bm_list_results) { this.bm_list_results = bm_list_results; }
    public void setStatus(boolean status) { this.status = status; }
}

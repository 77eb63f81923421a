package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Backend response wrapper for a current-affairs question list. */
public class CA_Quest_Response {
    @SerializedName("status")
    public boolean status;
    /**
     * Gson reads this list from "result". The list is null, not empty, when the key is absent.
     */
    @SerializedName("result")
    public List<CA_Quest_Result> ca_quest_results;

    /** Returns the list of question items. */
    public List<CA_Quest_Result> getCa_quest_results() { return ca_quest_results; }

    /** True when the request succeeded; false otherwise. */
    public boolean isStatus() { return status; }

    public void setCa_quest_results(List<CA_Quest_Result> ca_quest_results) { this.ca_quest_results = ca_quest_results; }
    public void setStatus(boolean status) { this.status = status; }
}

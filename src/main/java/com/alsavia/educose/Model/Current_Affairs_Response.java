package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Backend response wrapper for the current-affairs list. */
public class Current_Affairs_Response {

    @SerializedName("status")
    public boolean status;

    /**
     * The list is null, not empty, when "result" is absent.
     */
    @SerializedName("result")
    public List<Current_Affairs_Result> current_affairs_results;

    /** Returns the list of current affairs items. */
    public List<Current_Affairs_Result> getCurrent_affairs_results() { return current_affairs_results; }

    /** True when the request succeeded; false otherwise. */
    public boolean isStatus() { return status; }

    public void setCurrent_affairs_results(List<Current_Affairs_Result> current_affairs_results) { this.current_affairs_results = current_affairs_results; }
    public void setStatus(boolean status) { this.status = status; }
}

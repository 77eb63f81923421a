/*
 * Wraps a notification reply: "status" becomes a primitive boolean that is false when absent, and
 * the "result" array becomes a list of Elravia_Notif_Result.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Elravia_Notif_Response {

    @SerializedName("status")
    public boolean status;

    /**
     * Null rather than empty when the reply carries no "result" array.
     */
    @SerializedName("result")
    public List<Elravia_Notif_Result> elravia_notif_results;

    public List<Elravia_Notif_Result> getElravia_notif_results() {
        return elravia_notif_results;
    }

    public boolean isStatus() {
        return status;
    }

    public void setElravia_notif_results(List<Elravia_Notif_Result> elravia_notif_results) {
        this.elravia_notif_results = elravia_notif_results;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

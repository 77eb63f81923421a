/*
 * Holds one parsed server reply: the "result" array becomes a list of DALMERIXResult entries and
 * the "status" flag becomes a boolean, with plain getters and setters around the public fields.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DALMERIXResponse {

    @SerializedName(value = "result")
    public List<DALMERIXResult> dalmerixResults;
    /**
     * This is a primitive boolean, so a reply without a "status" key leaves it false rather than
     * null.
     */
    @SerializedName(value = "status")
    public boolean status;

    public List<DALMERIXResult> getDalmerixResults() {
        return dalmerixResults;
    }

    public void setDalmerixResults(List<DALMERIXResult> dalmerixResults) {
        this.dalmerixResults = dalmerixResults;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Backend response wrapper for a correct-answers question list. */
public class CorrectAns_Response {
    @SerializedName("status")
    public boolean status;
    /**
     * Gson reads this from "result", so renaming the Java field or its accessors does not change
     * parsing.
     */
    @SerializedName("result")
    public List<CorrectAns_Result> wrongAns_results;

    /** Returns the list of correct-answer question items. */
    public List<CorrectAns_Result> getWrongAns_results() { return wrongAns_results; }

    /** True when the request succeeded; false otherwise. */
    public boolean isStatus() { return status; }

    public void setStatus(boolean status) { this.status = status; }
    public void setWrongAns_results(List<CorrectAns_Result> wrongAns_results) { this.wrongAns_results = wrongAns_results; }
}

/*
 * Parses a reply whose "parent_wise" key is a single Subwise_Result object rather than a list,
 * plus a status flag; only getters are provided.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class PrSummeryDetails_Response {
    @SerializedName("status")
    public boolean status;

    @SerializedName("parent_wise")
    public Subwise_Result subwiseResult;

    public Subwise_Result getSubwiseResult() {
        return subwiseResult;
    }

    public boolean isStatus() {
        return status;
    }
}

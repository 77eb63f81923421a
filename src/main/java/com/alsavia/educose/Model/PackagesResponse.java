/*
 * Wraps a reply whose "result" array Gson maps to PackagesResult objects; unlike PackageResponse
 * it has a different element type and no message field.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackagesResponse {

    @SerializedName("status")
    public boolean status;

    /**
     * Null, not an empty list, when no "result" key arrives.
     */
    @SerializedName("result")
    public List<PackagesResult> packagesResults;

    public List<PackagesResult> getPackagesResults() {
        return packagesResults;
    }

    public boolean isStatus() {
        return status;
    }

    public void setPackagesResults(List<PackagesResult> packagesResults) {
        this.packagesResults = packagesResults;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

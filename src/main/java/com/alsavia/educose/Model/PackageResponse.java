/*
 * Wraps a package list reply: "message" and "status" are read as given, and the "result" array
 * becomes PackageModel objects. The getters are read-only, and the list is null when the key is
 * absent.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackageResponse {
    @SerializedName("message")
    public String message;
    @SerializedName("status")
    public boolean status;
    @SerializedName("result")
    public List<PackageModel> packages;

    public String getMessage() {
        return message;
    }

    public List<PackageModel> getPackages() {
        return packages;
    }

    public boolean isStatus() {
        return status;
    }
}

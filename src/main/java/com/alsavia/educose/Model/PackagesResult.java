/*
 * Gson maps one purchasable package: an integer id and a name, with amount and duration kept as
 * strings exactly as the server sends them, not parsed into numbers.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class PackagesResult {

    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("amount")
    public String amount;
    @SerializedName("duration")
    public String duration;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAmount() {
        return amount;
    }

    public String getDuration() {
        return duration;
    }
}

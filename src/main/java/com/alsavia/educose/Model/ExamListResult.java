/*
 * One exam row as Gson reads it: an integer id, a name, and the date left as the server's raw
 * string, unparsed.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ExamListResult {

    @SerializedName("id")
    public int id;
    @SerializedName("date")
    public String date;
    @SerializedName("name")
    public String name;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }
}

/*
 * Gson maps the reply to an issue report, a boolean status and a result string, from same-named
 * keys.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Q_Issue_Response {

    @SerializedName("status")
    public boolean status;
    @SerializedName("result")
    public String result;

    public boolean isStatus() {
        return status;
    }

    public String getResult() {
        return result;
    }
}

/*
 * Gson maps one notification from JSON, a title and a message, each from the key of the same name.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Elravia_Notif_Result {

    @SerializedName("title")
    public String title;
    @SerializedName("message")
    public String message;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }
}

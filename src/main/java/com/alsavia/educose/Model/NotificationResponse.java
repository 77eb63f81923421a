/*
 * Wraps a notification list reply. status is a boxed Boolean, so it reads null rather than false
 * when omitted, and unboxing that null in a condition throws NullPointerException.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("result")
    public List<NotificationModel> notificationModels;

    public List<NotificationModel> getNotificationModels() {
        return notificationModels;
    }

    public Boolean getStatus() {
        return status;
    }
}

package com.alsavia.educose.Model;

import c.e.c.a.c_2;

import java.util.List;

public class NotificationResponse {

    /**
     * This is a boxed Boolean and stays null if unset. Unboxing null in a condition throws
     * NullPointerException.
     */
    @c_2("status")
    public Boolean status;

    @c_2("result")
    public List<NotificationModel> notificationModels;

    public List<NotificationModel> getNotificationModels() {
        return notificationModels;
    }

    public Boolean getStatus() {
        return status;
    }
}

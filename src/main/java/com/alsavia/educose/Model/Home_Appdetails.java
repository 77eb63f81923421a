/*
 * Holds app details from the home reply: an icon, a name and a number, all strings decoded by
 * Gson.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Home_Appdetails
{
    @SerializedName("app_icon")
    public String app_icon;

    @SerializedName("app_name")
    public String app_name;

    /**
     * number can be read through getNumber. It is written only by decoding or by direct field
     * access.
     */
    @SerializedName("number")
    public String number;

    public String getApp_icon()
    {
        return app_icon;
    }

    public String getApp_name()
    {
        return app_name;
    }

    public String getNumber()
    {
        return number;
    }

    public void setApp_icon(String app_icon)
    {
        this.app_icon = app_icon;
    }

    public void setApp_name(String app_name)
    {
        this.app_name = app_name;
    }
}

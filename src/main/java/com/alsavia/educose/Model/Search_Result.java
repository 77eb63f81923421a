/*
 * Gson maps one search hit: a heading, a description, a url and an integer type. The class gives
 * the type values no names or meaning of their own.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Search_Result {

    @SerializedName("heading")
    public String heading;
    @SerializedName("description")
    public String description;
    @SerializedName("type")
    public int type;
    @SerializedName("url")
    public String url;

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}

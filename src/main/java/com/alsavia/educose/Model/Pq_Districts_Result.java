/*
 * Holds one entry as Gson reads it: pqdist_id is an int that reads 0 when absent, while pqdist and
 * icon stay null when absent. The accessors only pass values through.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Pq_Districts_Result {

    @SerializedName("pqdist_id")
    public int pqdist_id;
    @SerializedName("pqdist")
    public String pqdist;
    @SerializedName("icon")
    public String icon;

    public String getIcon() {
        return icon;
    }

    public String getPqdist() {
        return pqdist;
    }

    public int getPqdist_id() {
        return pqdist_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPqdist(String pqdist) {
        this.pqdist = pqdist;
    }

    public void setPqdist_id(int pqdist_id) {
        this.pqdist_id = pqdist_id;
    }
}

/*
 * One year entry parsed by Gson: the year number, an icon string and a separate pqyear_id, so the
 * year value and its identifier travel as distinct ints, each defaulting to 0 when missing.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Pq_Year_Result {

    @SerializedName("pqyear")
    public int pqyear;
    @SerializedName("icon")
    public String icon;
    @SerializedName("pqyear_id")
    public int pqyear_id;



    public int getPqyear_id() {
        return pqyear_id;
    }

    public void setPqyear_id(int pqyear_id) {
        this.pqyear_id = pqyear_id;
    }

    public int getPqyear() {
        return pqyear;
    }

    public void setPqyear(int pqyear) {
        this.pqyear = pqyear;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}

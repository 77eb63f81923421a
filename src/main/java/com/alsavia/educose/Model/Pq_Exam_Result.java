/*
 * Holds one entry with the same shape as Pq_Districts_Result: an int id that reads 0 when its key
 * is missing, and pqexam and icon strings that stay null. The accessors add no logic.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Pq_Exam_Result {

    @SerializedName("pqexam_id")
    public int pqexam_id ;
    @SerializedName("pqexam")
    public String  pqexam ;
    @SerializedName("icon")
    public String icon ;

    public String getIcon() {
        return icon;
    }

    public String getPqexam() {
        return pqexam;
    }

    public int getPqexam_id() {
        return pqexam_id;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPqexam(String pqexam) {
        this.pqexam = pqexam;
    }

    public void setPqexam_id(int pqexam_id) {
        this.pqexam_id = pqexam_id;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** Bookmark action result payload from the backend. */
public class Bookmark_Result {
    /**
     * This identifies the content item, not the bookmark row.
     */
    @SerializedName("id_of_con")
    public int id_of_con;
    /**
     * The status is an int. No meaning of its values is defined here.
     */
    @SerializedName("status")
    public int status;

    /** Returns the id of the content item the action applied to. */
    public int getId_of_con() { return id_of_con; }

    /** Returns the bookmark status of the item. */
    public int getStatus() { return status; }

    public void setId_of_con(int id_of_con) { this.id_of_con = id_of_con; }
    public void setStatus(int status) { this.status = status; }
}

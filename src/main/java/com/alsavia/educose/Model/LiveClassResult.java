/*
 * One scheduled live class as decoded by Gson: a title, a link, a date, start and end times, and
 * its institute. The date and times stay raw strings, and the class neither parses nor compares
 * them. Ordering classes, or checking that the start comes before the end, is left to the caller.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class LiveClassResult {
    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    /**
     * link is stored exactly as sent and isn't validated here.
     */
    @SerializedName("link")
    public String link;

    @SerializedName("date")
    public String date;

    /**
     * start_time and end_time carry no date of their own. Each must be combined with date to get a
     * full moment in time.
     */
    @SerializedName("start_time")
    public String start_time;

    @SerializedName("end_time")
    public String end_time;

    /**
     * institute_id is a String here but an int in ElraVia_Album_Result, so comparing the two needs
     * a conversion.
     */
    @SerializedName("institute_id")
    public String institute_id;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getDate() {
        return date;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getInstitute_id() {
        return institute_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setInstitute_id(String institute_id) {
        this.institute_id = institute_id;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/**
 * Represents a single class (video lecture / live class) entry, either
 * built locally from (id, image, countDown, date, heading) or read from
 * the backend classes response.
 */
public class Class_Model {

    @SerializedName("id")
    public int id;
    @SerializedName("date")
    public String date;
    @SerializedName("heading")
    public String heading;
    @SerializedName("description")
    public String description;
    @SerializedName("video_url")
    public String url;
    @SerializedName("thumbnail")
    public String thumb;
    @SerializedName("sub_id")
    public int subId;
    /**
     * top_parent is an int here but a String in Bm_List_Result, so non-numeric JSON values fail to
     * parse.
     */
    @SerializedName("top_parent")
    public int topParent;

    /**
     * The JSON keys are "start_time1" and "end_time1".
     */
    @SerializedName("start_time1")
    public String startTime;
    @SerializedName("end_time1")
    public String endTime;

    /**
     * These fields have no annotation, so Gson maps them only from keys literally named image and
     * countDown. Locally they are set by the constructor.
     */
    public int image;
    public String countDown;

    /** Returns the countdown string of the class. */
    public String getCountDown() { return countDown; }

    /** Returns the class date string. */
    public String getDate() { return date; }

    /** Returns the class description text. */
    public String getDescription() { return description; }

    /** Returns the class end time. */
    public String getEndTime() { return endTime; }

    /** Returns the class heading/title. */
    public String getHeading() { return heading; }

    /** Returns the id of this class. */
    public int getId() { return id; }

    /** Returns the image resource of locally built entries. */
    public int getImage() { return image; }

    /** Returns the class start time. */
    public String getStartTime() { return startTime; }

    /** Returns the id of the subject this class belongs to. */
    public int getSubId() { return subId; }

    /** Returns the class thumbnail. */
    public String getThumb() { return thumb; }

    /** Returns the top parent id. */
    public int getTopParent() { return topParent; }

    /** Returns the video URL. */
    public String getUrl() { return url; }

    /**
     * Creates a locally built class entry.
     *
     * @param id        the class id
     * @param image     resource id of the thumbnail image
     * @param countDown the countdown text shown for the class, if any
     * @param date      the date of the class
     * @param heading   the heading/title of the class
     */
    public Class_Model(int id, int image, String countDown, String date, String heading) {
        // This constructor leaves description, url, thumb and the times null, and subId and
        // topParent 0. With no no-arg constructor, Gson builds parsed instances without running
        // it.
        this.id = id;
        this.image = image;
        this.countDown = countDown;
        this.date = date;
        this.heading = heading;
    }
}

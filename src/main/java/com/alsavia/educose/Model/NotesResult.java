/*
 * Holds one note row as Gson reads it; each field takes the JSON key in its @SerializedName, and
 * the getters and setters pass values through unchanged. Only notes_id and bookmark_status are
 * ints, so those two read 0 when their keys are absent, while every other field reads null.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/**
 * One note. Unlike ElraVia_CurrentAffair, course, level and subject hold names as Strings rather
 * than ids, so they cannot be matched to id-based models directly.
 */
public class NotesResult {

    @SerializedName("notes_id")
    public int notes_id;

    @SerializedName("course")
    public String course;

    @SerializedName("level")
    public String level;

    /**
     * The JSON key is "sub_name", so renaming the Java field keeps parsing intact, but changing
     * the annotation breaks it.
     */
    @SerializedName("sub_name")
    public String sub_name;

    @SerializedName("heading")
    public String heading;

    @SerializedName("description")
    public String description;

    /**
     * Holds only the file name as sent; no path or download address is built from it here.
     */
    @SerializedName("file_name")
    public String file_name;

    /**
     * An int flag rather than a boolean, so Gson stores whatever number arrives; no range is
     * enforced, and setBookmark_status accepts any int.
     */
    @SerializedName("bookmark_status")
    public int bookmark_status;

    public int getBookmark_status() {
        return bookmark_status;
    }

    public String getCourse() {
        return course;
    }

    public String getDescription() {
        return description;
    }

    public String getFile_name() {
        return file_name;
    }

    public String getHeading() {
        return heading;
    }

    public String getLevel() {
        return level;
    }

    public int getNotes_id() {
        return notes_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setNotes_id(int notes_id) {
        this.notes_id = notes_id;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }
}

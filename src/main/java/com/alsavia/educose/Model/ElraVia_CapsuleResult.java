/*
 * One capsule entry as decoded by Gson. Course, level and sub_name arrive as strings rather than
 * ids, next to a heading, a description and a file name. capsules_id is the only numeric field.
 * The accessors just read or assign fields.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ElraVia_CapsuleResult {
    /**
     * An absent capsules_id key leaves 0, which can't be told apart here from a real id of 0.
     */
    @SerializedName("capsules_id")
    public int capsules_id;

    @SerializedName("course")
    public String course;

    @SerializedName("level")
    public String level;

    @SerializedName("sub_name")
    public String sub_name;

    @SerializedName("heading")
    public String heading;

    @SerializedName("description")
    public String description;

    /**
     * file_name is kept exactly as sent. The class builds no path or URL from it, so any base
     * location has to be added by the caller.
     */
    @SerializedName("file_name")
    public String file_name;

    public int getCapsules_id() {
        return capsules_id;
    }

    public String getCourse() {
        return course;
    }

    public String getLevel() {
        return level;
    }

    public String getSub_name() {
        return sub_name;
    }

    public String getHeading() {
        return heading;
    }

    public String getDescription() {
        return description;
    }

    public String getFile_name() {
        return file_name;
    }

    public void setCapsules_id(int capsules_id) {
        this.capsules_id = capsules_id;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** A capsule entry containing heading, description, level, course and bookmark state. */
public class CapsuleResult {
    /**
     * The JSON key is "capsules_id", not "id".
     */
    @SerializedName("capsules_id")
    public int capsules_id;
    @SerializedName("file_name")
    public String file_name;
    @SerializedName("heading")
    public String heading;
    @SerializedName("description")
    public String description;
    /**
     * The bookmark state is kept as a raw int.
     */
    @SerializedName("bookmark_status")
    public int bookmark_status;
    /**
     * level, sub_name and course hold names as strings, not the numeric ids used in
     * Bm_List_Result.
     */
    @SerializedName("level")
    public String level;
    @SerializedName("sub_name")
    public String sub_name;
    @SerializedName("course")
    public String course;

    /** Returns the bookmark status of this capsule. */
    public int getBookmark_status() { return bookmark_status; }

    /** Returns this capsule's id. */
    public int getCapsules_id() { return capsules_id; }

    /** Returns the course name. */
    public String getCourse() { return course; }

    /** Returns the capsule description text. */
    public String getDescription() { return description; }

    /** Returns the attached file name. */
    public String getFile_name() { return file_name; }

    /** Returns the capsule heading/title. */
    public String getHeading() { return heading; }

    /** Returns the level name. */
    public String getLevel() { return level; }

    /** Returns the subject name. */
    public String getSub_name() { return sub_name; }

    /**
     * The setters assign values directly and do no validation.
     */
    public void setBookmark_status(int bookmark_status) { this.bookmark_status = bookmark_status; }
    public void setCapsules_id(int capsules_id) { this.capsules_id = capsules_id; }
    public void setCourse(String course) { this.course = course; }
    public void setDescription(String description) { this.description = description; }
    public void setFile_name(String file_name) { this.file_name = file_name; }
    public void setHeading(String heading) { this.heading = heading; }
    public void setLevel(String level) { this.level = level; }
    public void setSub_name(String sub_name) { this.sub_name = sub_name; }
}

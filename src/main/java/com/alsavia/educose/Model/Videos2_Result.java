/*
 * Maps one video entry of a JSON reply through Gson, which pairs each field with the key named in
 * its SerializedName annotation. It carries a heading, a description, thumbnail and video URLs as
 * strings, plus the id, user_id, course_id, level_id and sub_id numbers. It uses the same keys as
 * VideosResult except bookmark_status, and it is the element type of Videos_2_Response's result
 * list.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Videos2_Result {
    /**
     * When a key is missing from the JSON, Gson leaves an int field at 0 and a String field at
     * null, so an id of 0 cannot be told apart from an absent one.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("heading")
    public String heading;
    @SerializedName("description")
    public String description;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("video_url")
    public String video_url;
    @SerializedName("user_id")
    public int user_id;
    @SerializedName("course_id")
    public int course_id;
    @SerializedName("level_id")
    public int level_id;
    @SerializedName("sub_id")
    public int sub_id;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getSub_id() {
        return sub_id;
    }

    public String getDescription() {
        return description;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeading() {
        return heading;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }
}

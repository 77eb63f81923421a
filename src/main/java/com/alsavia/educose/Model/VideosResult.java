/*
 * Maps one video entry of a JSON reply through Gson, using the key named in each SerializedName
 * annotation. It holds text fields (heading, description, thumbnail and video URL) and numeric ids
 * for the entry, user, course, level and sub item. It also has bookmark_status, which
 * Videos2_Result lacks. It is the element type of VideosResponse's result list, and the public
 * fields and setters let callers change an entry after parsing.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class VideosResult {
    /**
     * When a key is absent from the JSON, Gson leaves int fields at 0 and String fields at null,
     * so callers reading URLs or text must allow for null.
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

    /**
     * Read from the JSON as a plain int. The class gives no meaning to particular values, and a
     * missing key gives 0.
     */
    @SerializedName("bookmark_status")
    public int bookmark_status;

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

    /**
     * The only setter that changes this field after parsing, so a caller can update an entry's
     * bookmark value in place.
     */
    public void setBookmark_status(int bookmark_status) {
        this.bookmark_status = bookmark_status;
    }

    public int getBookmark_status() {
        return bookmark_status;
    }
}

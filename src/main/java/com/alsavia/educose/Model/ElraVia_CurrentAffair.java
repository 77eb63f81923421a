/*
 * Holds one record with a heading, description, image and five integer ids, as Gson reads it from
 * JSON. Each public field is filled from the key in its @SerializedName, and the getters and
 * setters only read and write those same fields. A key absent from the JSON leaves its field at
 * the Java default, so the ints read 0 and the Strings read null.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ElraVia_CurrentAffair {

    /**
     * This and the other int fields accept JSON numbers or numeric strings such as "12", but any
     * other text makes Gson fail the whole parse with a JsonSyntaxException.
     */
    @SerializedName("id")
    public int id;

    @SerializedName("heading")
    public String heading;

    @SerializedName("description")
    public String description;

    @SerializedName("institute_id")
    public int institute_id;

    @SerializedName("user_id")
    public int user_id;

    /**
     * Stored exactly as the server sends it; nothing here builds a full address from it or checks
     * its form.
     */
    @SerializedName("image")
    public String image;

    @SerializedName("course_id")
    public int course_id;

    @SerializedName("level_id")
    public int level_id;

    @SerializedName("sub_id")
    public int sub_id;

    public int getCourse_id() {
        return course_id;
    }

    public String getDescription() {
        return description;
    }

    public String getHeading() {
        return heading;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getInstitute_id() {
        return institute_id;
    }

    public int getLevel_id() {
        return level_id;
    }

    public int getSub_id() {
        return sub_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setInstitute_id(int institute_id) {
        this.institute_id = institute_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }
}

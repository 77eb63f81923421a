/*
 * One album entry with its id, owning institute, title and image string, each filled by Gson from
 * the matching key.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ElraVia_Album_Result {
    @SerializedName("id")
    public int id;

    /**
     * The JSON key is institute_id, but the field and its accessors are named institute. An absent
     * key leaves 0.
     */
    @SerializedName("institute_id")
    public int institute;

    @SerializedName("title")
    public String title;

    @SerializedName("image")
    public String image;

    public int getId() {
        return id;
    }

    public int getInstitute() {
        return institute;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstitute(int institute) {
        this.institute = institute;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }
}

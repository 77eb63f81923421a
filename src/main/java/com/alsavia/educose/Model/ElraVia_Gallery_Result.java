/*
 * Holds one gallery item with a title, description, image, upload time and four integer ids, as
 * Gson maps them from JSON keys to the public fields. The accessors add no logic, and missing keys
 * leave the ints at 0 and the Strings at null.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ElraVia_Gallery_Result {

    @SerializedName("id")
    public int id;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("institute_id")
    public int institute_id;

    @SerializedName("image")
    public String image;

    /**
     * album_id, gallery_id and id are three separate integers; none is derived from another here,
     * and no link between them is checked.
     */
    @SerializedName("album_id")
    public int album_id;

    @SerializedName("gallery_id")
    public int gallery_id;

    /**
     * Kept as raw text with no date parsing, so any format the server sends is stored unchanged,
     * and comparing two values compares strings, not times.
     */
    @SerializedName("uploaded_on")
    public String uploaded_on;

    public int getAlbum_id() {
        return album_id;
    }

    public String getDescription() {
        return description;
    }

    public int getGallery_id() {
        return gallery_id;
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

    public String getTitle() {
        return title;
    }

    public String getUploaded_on() {
        return uploaded_on;
    }

    public void setAlbum_id(int album_id) {
        this.album_id = album_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGallery_id(int gallery_id) {
        this.gallery_id = gallery_id;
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

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploaded_on(String uploaded_on) {
        this.uploaded_on = uploaded_on;
    }
}

/*
 * Gson maps a news item's title, description, author and image from same-named JSON keys.
 * ElraVia_News extends it and adds only an integer id, so both share these getters.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class HomeNews {

    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("author")
    public String author;
    @SerializedName("image")
    public String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }
}

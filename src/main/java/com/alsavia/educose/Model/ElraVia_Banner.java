package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ElraVia_Banner {

    @SerializedName("image")
    public String image;
    @SerializedName("link")
    public String link;

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}

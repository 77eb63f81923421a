package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** An institute news item: a home news item with its id. */
public class ElraVia_News extends HomeNews {

    @SerializedName("id")
    public int id;

    public int getId() {
        return id;
    }
}

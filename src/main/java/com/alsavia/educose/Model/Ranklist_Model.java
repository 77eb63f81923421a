/*
 * One rank list entry with image, name, a string score and an int rank, exposed through getters
 * only.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Ranklist_Model {

    @SerializedName("image")
    public String image;
    public int id;

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    @SerializedName("rank")
    public int rank;
    @SerializedName("score")
    public String score;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getScore() {
        return score;
    }

    @SerializedName("name")
    public String name;
}

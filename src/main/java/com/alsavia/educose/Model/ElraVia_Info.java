/*
 * Gson reads an institute's contact details (image, name, number and email) from same-named JSON
 * keys.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class ElraVia_Info {

    @SerializedName("image")
    public String image;
    @SerializedName("name")
    public String name;
    /**
     * The number is kept as a string, so leading zeros or a plus sign in it are not lost.
     */
    @SerializedName("number")
    public String number;
    @SerializedName("email")
    public String email;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getEmail() {
        return email;
    }
}

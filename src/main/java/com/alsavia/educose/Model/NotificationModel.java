/*
 * Holds one notification as Gson maps it from JSON, with several fields named differently from
 * their keys: "title" fills text1, "description" fills text2 and "c_type" fills type. Implementing
 * Serializable lets a parsed instance be passed on through Java serialization, which covers every
 * field because all are int or String.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationModel implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("image")
    public String image;

    @SerializedName("title")
    public String text1;

    @SerializedName("description")
    public String text2;

    @SerializedName("c_type")
    public int type;

    @SerializedName("status")
    public int status;

    @SerializedName("author")
    public String author;

    @SerializedName("file_name")
    public String fileName;

    /**
     * Gson does not run this constructor when parsing; because there is no no-argument
     * constructor, it creates the instance without one and sets the fields directly. Here each
     * argument is stored in the field of the same position, with no checks.
     */
    public NotificationModel(int id, String image, String text1, String text2, int type, int status, String author, String fileName) {
        this.id = id;
        this.image = image;
        this.text1 = text1;
        this.text2 = text2;
        this.type = type;
        this.status = status;
        this.author = author;
        this.fileName = fileName;
    }

    public String getAuthor() {
        return author;
    }

    public String getFileName() {
        return fileName;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public int getStatus() {
        return status;
    }

    public String getText1() {
        return text1;
    }

    public String getText2() {
        return text2;
    }

    public int getType() {
        return type;
    }

    /**
     * Only id, text1, text2 and type have setters; the other fields change only through direct
     * public access.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setType(int type) {
        this.type = type;
    }
}

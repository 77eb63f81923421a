/*
 * Holds one current-affairs item as Gson decodes it from JSON. Each field takes the value of the
 * JSON key named in its @SerializedName, and the questions array becomes a list of
 * Current_Afairs_Questions. The fields are public and also reachable through getters and setters
 * that only read or assign them, so both paths touch the same state. A key missing from the JSON
 * leaves the Java default: 0 for the int fields and null for the strings and the list.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Current_Affairs_Result
{
    @SerializedName("id")
    public int id;

    @SerializedName("heading")
    public String heading;

    @SerializedName("description")
    public String description;

    @SerializedName("image")
    public String image;

    @SerializedName("date")
    public String date;

    /**
     * The three int codes are stored as sent. The class attaches no meaning to their values and
     * does no range check.
     */
    @SerializedName("question_type")
    public int question_type;

    @SerializedName("bookmark_status")
    public int bookmark_status;

    @SerializedName("bookmark_type")
    public int bookmark_type;

    /**
     * The JSON key is questions while the Java name differs. Renaming this field doesn't change
     * decoding as long as the annotation keeps the key questions.
     */
    @SerializedName("questions")
    public List<Current_Afairs_Questions> current_afairs_questions;

    public int getId()
    {
        return id;
    }

    public String getHeading()
    {
        return heading;
    }

    public String getDescription()
    {
        return description;
    }

    public String getImage()
    {
        return image;
    }

    public String getDate()
    {
        return date;
    }

    public int getQuestion_type()
    {
        return question_type;
    }

    public int getBookmark_status()
    {
        return bookmark_status;
    }

    public int getBookmark_type()
    {
        return bookmark_type;
    }

    public List<Current_Afairs_Questions> getCurrent_afairs_questions()
    {
        return current_afairs_questions;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setHeading(String heading)
    {
        this.heading = heading;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public void setDate(String date)
    {
        this.date = date;
    }

    public void setQuestion_type(int question_type)
    {
        this.question_type = question_type;
    }

    public void setBookmark_status(int bookmark_status)
    {
        this.bookmark_status = bookmark_status;
    }

    public void setBookmark_type(int bookmark_type)
    {
        this.bookmark_type = bookmark_type;
    }

    public void setCurrent_afairs_questions(List<Current_Afairs_Questions> current_afairs_questions)
    {
        this.current_afairs_questions = current_afairs_questions;
    }
}

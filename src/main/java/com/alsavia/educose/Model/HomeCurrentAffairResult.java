/*
 * Holds one current-affairs item from the home reply, as decoded by Gson. It carries the same
 * heading, description, image, date and questions fields as Current_Affairs_Result. It adds the
 * ids user_id, course_id, level_id and sub_id, and it has no question-type or bookmark fields. The
 * accessors only read or assign the public fields.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeCurrentAffairResult
{
    @SerializedName("id")
    public int id;

    /**
     * These ids are ints. An absent key leaves 0, which can't be told apart here from a real id of
     * 0.
     */
    @SerializedName("user_id")
    public int user_id;

    @SerializedName("course_id")
    public int course_id;

    @SerializedName("level_id")
    public int level_id;

    @SerializedName("sub_id")
    public int sub_id;

    @SerializedName("heading")
    public String heading;

    @SerializedName("description")
    public String description;

    @SerializedName("image")
    public String image;

    /**
     * date stays a raw string; nothing here parses or formats it.
     */
    @SerializedName("date")
    public String date;

    /**
     * Shares the Current_Afairs_Questions element type with Current_Affairs_Result, so a change to
     * that class affects how both decode their questions arrays.
     */
    @SerializedName("questions")
    public List<Current_Afairs_Questions> current_afairs_questions;

    public int getId()
    {
        return id;
    }

    public int getUser_id()
    {
        return user_id;
    }

    public int getCourse_id()
    {
        return course_id;
    }

    public int getLevel_id()
    {
        return level_id;
    }

    public int getSub_id()
    {
        return sub_id;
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

    public List<Current_Afairs_Questions> getCurrent_afairs_questions()
    {
        return current_afairs_questions;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setUser_id(int user_id)
    {
        this.user_id = user_id;
    }

    public void setCourse_id(int course_id)
    {
        this.course_id = course_id;
    }

    public void setLevel_id(int level_id)
    {
        this.level_id = level_id;
    }

    public void setSub_id(int sub_id)
    {
        this.sub_id = sub_id;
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

    public void setCurrent_afairs_questions(List<Current_Afairs_Questions> current_afairs_questions)
    {
        this.current_afairs_questions = current_afairs_questions;
    }
}

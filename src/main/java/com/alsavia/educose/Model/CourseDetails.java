/*
 * Holds one course, its numeric id and its name, as Gson maps them from the "course_id" and
 * "course" JSON keys.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class CourseDetails {
    @SerializedName("course_id")
    public int course_id;
    @SerializedName("course")
    public String course;

    public String getCourse() { return course; }

    public int getCourse_id() { return course_id; }

    public void setCourse(String course) { this.course = course; }

    public void setCourse_id(int course_id) { this.course_id = course_id; }
}

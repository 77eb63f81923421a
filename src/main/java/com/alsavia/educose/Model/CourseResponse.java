/*
 * Wraps a course list reply: the success flag from the "status" key and the CourseDetails entries
 * from "result"; a reply without "result" leaves the list null.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseResponse {
    @SerializedName("status")
    public boolean status;
    @SerializedName("result")
    public List<CourseDetails> courseDetails;

    public List<CourseDetails> getCourseDetails() { return courseDetails; }

    public boolean isStatus() { return status; }

    public void setCourseDetails(List<CourseDetails> courseDetails) { this.courseDetails = courseDetails; }

    public void setStatus(boolean status) { this.status = status; }
}

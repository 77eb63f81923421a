package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class TExamListResult {

    @SerializedName(value = "id")
    public int id;
    @SerializedName(value = "institute_id")
    public int institute_id;
    @SerializedName(value = "course_id")
    public int course_id;
    @SerializedName(value = "level_id")
    public int level_id;
    @SerializedName(value = "name")
    public String name;
    /**
     * The key here is "total_ques", while TodayExamList reads the same count from "total_qus", so
     * the two classes are not interchangeable for one JSON shape.
     */
    @SerializedName(value = "total_ques")
    public int total_ques;
    @SerializedName(value = "total_mark")
    public int total_mark;
    /**
     * date and time are kept as the strings sent; nothing here parses or combines them, so any
     * formatting or comparison happens elsewhere.
     */
    @SerializedName(value = "date")
    public String date;
    @SerializedName(value = "time")
    public String time;
    @SerializedName(value = "created_at")
    public String created_at;
    /**
     * duration is a plain int, and no unit is fixed by this class.
     */
    @SerializedName(value = "duration")
    public int duration;
    /**
     * endtime is a String, separate from date, time and duration; this class does not compute it
     * from them.
     */
    @SerializedName(value = "endtime")
    public String endtime;
    /**
     * attend_status and expired_status are int codes taken as sent, and a missing key leaves each
     * one at 0.
     */
    @SerializedName(value = "attend_status")
    public int attend_status;

    @SerializedName(value = "expired_status")
    public int expired_status;

    /**
     * rank is an int, so a missing key gives 0.
     */
    @SerializedName(value = "rank")
    public int rank;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInstitute_id() {
        return institute_id;
    }

    public void setInstitute_id(int institute_id) {
        this.institute_id = institute_id;
    }

    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public int getLevel_id() {
        return level_id;
    }

    public void setLevel_id(int level_id) {
        this.level_id = level_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotal_ques() {
        return total_ques;
    }

    public void setTotal_ques(int total_ques) {
        this.total_ques = total_ques;
    }

    public int getTotal_mark() {
        return total_mark;
    }

    public void setTotal_mark(int total_mark) {
        this.total_mark = total_mark;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public int getAttend_status() {
        return attend_status;
    }

    public void setAttend_status(int attend_status) {
        this.attend_status = attend_status;
    }

    public int getExpired_status() {
        return expired_status;
    }

    public void setExpired_status(int expired_status) {
        this.expired_status = expired_status;
    }

    /**
     * The getter and setter for time sit apart from date, but they map the same "time" field.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}

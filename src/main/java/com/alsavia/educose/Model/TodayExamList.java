package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class TodayExamList {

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
     * The JSON key is "total_qus", not "total_ques" as in TExamListResult. A reply using the other
     * spelling would leave this at 0.
     */
    @SerializedName(value = "total_qus")
    public int total_ques;
    @SerializedName(value = "total_mark")
    public int total_mark;
    @SerializedName(value = "date")
    public String date;
    /**
     * date, time, created_at and endtime are raw strings; no parsing happens in this class.
     */
    @SerializedName(value = "time")
    public String time;
    @SerializedName(value = "created_at")
    public String created_at;
    @SerializedName(value = "duration")
    public int duration;
    @SerializedName(value = "endtime")
    public String endtime;
    /**
     * The "attend_status" key fills a field named attend_id, so the annotation, not the field
     * name, decides what is read.
     */
    @SerializedName(value = "attend_status")
    public int attend_id;

    /**
     * The "expired_status" key fills expired_id. It has a getter but no setter, so after parsing
     * it changes only through the public field.
     */
    @SerializedName(value = "expired_status")
    public int expired_id;

    /**
     * This key is camel case, unlike the snake-case keys used elsewhere in the class. Gson matches
     * keys exactly, so the server must send "dateTime".
     */
    @SerializedName(value = "dateTime")
    public String dateTime;

    /**
     * A second date-time string read from "dateTime2". This class does not relate it to dateTime.
     */
    @SerializedName(value = "dateTime2")
    public String dateTime2;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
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

    public int getAttend_id() {
        return attend_id;
    }

    public void setAttend_id(int attend_id) {
        this.attend_id = attend_id;
    }

    public int getExpired_id() {
        return expired_id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }


    public String getDateTime2() {
        return dateTime2;
    }

    public void setDateTime2(String dateTime2) {
        this.dateTime2 = dateTime2;
    }
}

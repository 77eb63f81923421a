package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** One bookmarked content item belonging to a user's bookmark list. */
public class Bm_List_Result {

    /**
     * id is this bookmark's own id, while id_of_con is the id of the bookmarked content.
     */
    @SerializedName("id")
    public int id;
    @SerializedName("user_id")
    public int user_id;
    /**
     * The type is kept as a raw int. No mapping of its values is defined here.
     */
    @SerializedName("bookmark_type")
    public int bookmark_type;
    @SerializedName("id_of_con")
    public int id_of_con;
    /**
     * This per-item status is an int, unlike the boolean status of the response wrapper.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("heading")
    public String heading;
    @SerializedName("description")
    public String description;
    /**
     * The date is kept as the string received and is never parsed here.
     */
    @SerializedName("date")
    public String date;
    @SerializedName("thumbnail")
    public String thumbnail;
    /**
     * One class carries the fields of several content kinds. Keys missing from the JSON leave
     * strings null and ints 0.
     */
    @SerializedName("video_url")
    public String video_url;
    @SerializedName("question")
    public String question;
    /**
     * Only three options are mapped, so any further option keys in the JSON are dropped.
     */
    @SerializedName("option1")
    public String option1;
    @SerializedName("option2")
    public String option2;
    @SerializedName("option3")
    public String option3;
    @SerializedName("answer")
    public String answer;
    @SerializedName("file_name")
    public String file_name;
    @SerializedName("sub_id")
    public int sub_id;
    @SerializedName("level_id")
    public int level_id;
    @SerializedName("course_id")
    public int course_id;
    /**
     * top_parent is a String here, whereas Class_Model maps the same key to an int.
     */
    @SerializedName("top_parent")
    public String top_parent;

    /** Returns the item's answer text. */
    public String getAnswer() { return answer; }
    /** Returns the bookmark type. */
    public int getBookmark_type() { return bookmark_type; }
    /** Returns the course id of this item. */
    public int getCourse_id() { return course_id; }
    /** Returns the item's date string. */
    public String getDate() { return date; }
    /** Returns the item's description. */
    public String getDescription() { return description; }
    /** Returns the attached file name. */
    public String getFile_name() { return file_name; }
    /** Returns the item heading/title. */
    public String getHeading() { return heading; }
    /** Returns this bookmark's id. */
    public int getId() { return id; }
    /** Returns the id of the underlying content item. */
    public int getId_of_con() { return id_of_con; }
    /** Returns the level id of the item. */
    public int getLevel_id() { return level_id; }
    /** Returns the first multiple-choice option. */
    public String getOption1() { return option1; }
    /** Returns the second multiple-choice option. */
    public String getOption2() { return option2; }
    /** Returns the third multiple-choice option. */
    public String getOption3() { return option3; }
    /** Returns the question text. */
    public String getQuestion() { return question; }
    /** Returns the status code of the item. */
    public int getStatus() { return status; }
    /** Returns the subject id of the item. */
    public int getSub_id() { return sub_id; }
    /** Returns the thumbnail. */
    public String getThumbnail() { return thumbnail; }
    /** Returns the top parent. */
    public String getTop_parent() { return top_parent; }
    /** Returns the user id. */
    public int getUser_id() { return user_id; }
    /** Returns the video URL. */
    public String getVideo_url() { return video_url; }

    /**
     * The setters assign values directly and do no validation.
     */
    public void setAnswer(String answer) { this.answer = answer; }
    public void setBookmark_type(int bookmark_type) { this.bookmark_type = bookmark_type; }
    public void setCourse_id(int course_id) { this.course_id = course_id; }
    public void setDate(String date) { this.date = date; }
    public void setDescription(String description) { this.description = description; }
    public void setFile_name(String file_name) { this.file_name = file_name; }
    public void setHeading(String heading) { this.heading = heading; }
    public void setId(int id) { this.id = id; }
    public void setId_of_con(int id_of_con) { this.id_of_con = id_of_con; }
    public void setLevel_id(int level_id) { this.level_id = level_id; }
    public void setOption1(String option1) { this.option1 = option1; }
    public void setOption2(String option2) { this.option2 = option2; }
    public void setOption3(String option3) { this.option3 = option3; }
    public void setQuestion(String question) { this.question = question; }
    public void setStatus(int status) { this.status = status; }
    public void setSub_id(int sub_id) { this.sub_id = sub_id; }
    public void setThumbnail(String thumbnail) { this.thumbnail = thumbnail; }
    public void setTop_parent(String top_parent) { this.top_parent = top_parent; }
    public void setUser_id(int user_id) { this.user_id = user_id; }
    public void setVideo_url(String video_url) { this.video_url = video_url; }
}

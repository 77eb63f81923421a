package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultData_Model implements Serializable {


    /**
     * This is a String here, while TExamQuestResult stores "exam_id" as an int, so copying a value
     * from one to the other needs an explicit conversion.
     */
    @SerializedName(value = "exam_id")
    public String examId;
    @SerializedName(value = "question_id")
    public int question_id;
    @SerializedName(value = "sub_id")
    public int sub_id;
    @SerializedName(value = "top_parent")
    public String top_parent;
    /**
     * This is a long, unlike the int time fields in the other models, so a value such as
     * 3000000000 still fits without wrapping around.
     */
    @SerializedName(value = "time_taken")
    public long time_taken;
    @SerializedName(value = "q_status")
    public int q_status;
    @SerializedName(value = "selected")
    public String selected;
    @SerializedName(value = "date")
    public String date;
    @SerializedName(value = "exam_type")
    public int exam_type;
    @SerializedName(value = "q_type")
    public int q_type;
    /**
     * The Java name is userId, but the JSON key is "user_id"; renaming the field does not change
     * the JSON, while editing the annotation does.
     */
    @SerializedName(value = "user_id")
    public int userId;
    @SerializedName(value = "course_id")
    public int course_id;

    /**
     * The argument order differs from the field order, because examId is the first field but the
     * eleventh parameter. Positional calls must follow this signature, for example new
     * ResultData_Model(q, s, parent, t, st, sel, date, et, qt, user, examId, course).
     */
    public ResultData_Model(int question_id, int sub_id, String top_parent, long time_taken,
                            int q_status, String selected, String date,
                            int exam_type, int q_type, int userId, String examId, int course_id) {
        this.question_id = question_id;
        this.sub_id = sub_id;
        this.top_parent = top_parent;
        this.time_taken = time_taken;
        this.q_status = q_status;
        this.selected = selected;
        this.date = date;
        this.exam_type = exam_type;
        this.q_type = q_type;
        this.userId = userId;
        this.examId = examId;
        this.course_id = course_id;


    }


    public int getCourse_id() {
        return course_id;
    }

    public void setCourse_id(int course_id) {
        this.course_id = course_id;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getExam_type() {
        return exam_type;
    }

    public void setExam_type(int exam_type) {
        this.exam_type = exam_type;
    }

    public int getQ_type() {
        return q_type;
    }

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }

    public String getSelected() {
        return selected;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public String getTop_parent() {
        return top_parent;
    }

    public void setTop_parent(String top_parent) {
        this.top_parent = top_parent;
    }

    public long getTime_taken() {
        return time_taken;
    }

    public void setTime_taken(long time_taken) {
        this.time_taken = time_taken;
    }

    public int getQ_status() {
        return q_status;
    }

    public void setQ_status(int q_status) {
        this.q_status = q_status;
    }


    /**
     * userId and examId have getters but no setters, so after construction they can only be
     * changed by writing the public fields directly.
     */
    public int getUserId() {
        return userId;
    }

    public String getExamId() {
        return examId;
    }

}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class TExamQuestResult {

    @SerializedName(value = "question_id")
    public int question_id;
    @SerializedName(value = "question")
    public String question;
    /**
     * The answer arrives as a String together with the question, and this class does no comparison
     * with any selection.
     */
    @SerializedName(value = "answer")
    public String answer;
    /**
     * The "options" key is parsed into a nested Options object, and it stays null if the key is
     * missing.
     */
    @SerializedName(value = "options")
    public Options options;
    @SerializedName(value = "sub_id")
    public int sub_id;
    @SerializedName(value = "q_type")
    public int q_type;
    /**
     * top_parent is a String here, matching ResultData_Model but not Subwise_Result, where the
     * same key fills an int.
     */
    @SerializedName(value = "top_parent")
    public String top_parent;
    /**
     * exam_id is an int here, while ResultData_Model and TExamHistory_Response keep the exam id as
     * a String.
     */
    @SerializedName(value = "exam_id")
    public int exam_id;

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Options getOptions() {
        return options;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public int getQ_type() {
        return q_type;
    }

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }

    public String getTop_parent() {
        return top_parent;
    }

    public void setTop_parent(String top_parent) {
        this.top_parent = top_parent;
    }

    public int getExam_id() {
        return exam_id;
    }

    public void setExam_id(int exam_id) {
        this.exam_id = exam_id;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class UnAnswered_Result {

    @SerializedName("question")
    public String question;
    @SerializedName("option1")
    public String option1;
    @SerializedName("option2")
    public String option2;
    @SerializedName("option3")
    public String option3;
    @SerializedName("option4")
    public String option4;
    @SerializedName("answer")
    public String answer;
    @SerializedName("selected")
    public String selected;
    @SerializedName("wrong")
    public int wrong;
    @SerializedName("correct")
    public int correct;
    @SerializedName("count")
    public int count;
    @SerializedName("skip")
    public int skip;

    public String getQuestion() {
        return question;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getAnswer() {
        return answer;
    }

    public String getSelected() {
        return selected;
    }

    public int getWrong() {
        return wrong;
    }

    public int getCorrect() {
        return correct;
    }

    public int getCount() {
        return count;
    }

    public int getSkip() {
        return skip;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class Current_Afairs_Questions {

    @SerializedName("question")
    public String question;
    @SerializedName("answer")
    public String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

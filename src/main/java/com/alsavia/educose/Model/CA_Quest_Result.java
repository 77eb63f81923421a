/*
 * Gson maps a question and its answer from same-named JSON keys, and Current_Afairs_Questions
 * extends it unchanged.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class CA_Quest_Result {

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

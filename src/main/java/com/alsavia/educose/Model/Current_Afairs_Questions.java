package com.alsavia.educose.Model;

/** A current-affairs question: a question and its answer. */
public class Current_Afairs_Questions extends CA_Quest_Result {
}

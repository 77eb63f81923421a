package com.alsavia.educose.Model;

/** An unanswered question of a result: the same row as a correct one. */
public class UnAnswered_Result extends CorrectAns_Result {
}

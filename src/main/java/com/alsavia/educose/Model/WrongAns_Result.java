package com.alsavia.educose.Model;

/** A wrongly answered question of a result: the same row as a correct one. */
public class WrongAns_Result extends CorrectAns_Result {
}

package com.alsavia.educose.Model;

/** A DALMERIX question: the same row as a Q&A question. */
public class DALMERIXResult extends QnAResult {
}

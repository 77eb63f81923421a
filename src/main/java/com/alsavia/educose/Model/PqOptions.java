package com.alsavia.educose.Model;

/** The four options of a previous question, read as a practice question's. */
public class PqOptions extends Options {
}

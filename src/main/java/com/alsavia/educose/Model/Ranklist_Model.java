package com.alsavia.educose.Model;

import c.e.c.a.c_2;

public class Ranklist_Model {

    @c_2("image")
    public String image;
    /**
     * id carries no annotation, unlike the other fields. It reads 0 until written directly.
     */
    public int id;

    public int getId() {
        return id;
    }

    public int getRank() {
        return rank;
    }

    @c_2("rank")
    public int rank;
    /**
     * score is a String here while PracticeSummeryResult.score is a float, so comparing the two
     * needs parsing.
     */
    @c_2("score")
    public String score;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getScore() {
        return score;
    }

    @c_2("name")
    public String name;
}

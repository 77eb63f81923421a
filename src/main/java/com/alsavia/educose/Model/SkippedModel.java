package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SkippedModel implements Serializable {

    @SerializedName("qid")
    public int qid;

    @SerializedName("qtype")
    public int qtype;

    /**
     * There is no no-argument constructor, so code that creates an instance directly must supply
     * both values.
     */
    public SkippedModel(int qid, int qtype) {
        this.qid = qid;
        this.qtype = qtype;
    }

    public int getQid() {
        return qid;
    }

    public void setQid(int qid) {
        this.qid = qid;
    }

    public int getQtype() {
        return qtype;
    }

    public void setQtype(int qtype) {
        this.qtype = qtype;
    }
}

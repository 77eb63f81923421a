package com.alsavia.educose.Model;

import c.e.c.a.c_2;

import java.util.List;

/**
 * related_results stays null until assigned, so check it before iterating. status reads false by
 * default.
 */
public class Related_Response {

    @c_2("status")
    public boolean status;

    public List<Related_Result> getRelated_results() {
        return related_results;
    }

    public void setRelated_results(List<Related_Result> related_results) {
        this.related_results = related_results;
    }

    @c_2("result")
    public List<Related_Result> related_results;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

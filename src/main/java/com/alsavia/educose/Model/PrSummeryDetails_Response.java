package com.alsavia.educose.Model;

import c.e.c.a.c_2;

public class PrSummeryDetails_Response {
    @c_2("status")
    public boolean status;

    /**
     * Holds one Subwise_Result rather than a list. The class has no setters, and the field stays
     * null until assigned.
     */
    @c_2("parent_wise")
    public Subwise_Result subwiseResult;

    public Subwise_Result getSubwiseResult() {
        return subwiseResult;
    }

    public boolean isStatus() {
        return status;
    }
}

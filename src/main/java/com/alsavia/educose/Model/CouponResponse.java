package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

/** Backend response for a coupon-code validation check. */
public class CouponResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;
    /**
     * result is null when the key is absent, for example on a rejected coupon response without
     * one.
     */
    @SerializedName("result")
    public CouponModel result;

    /** Returns the response message. */
    public String getMessage() { return message; }

    /** Returns the validated coupon details. */
    public CouponModel getResult() { return result; }

    /** True when the coupon was valid; false otherwise. */
    public boolean isStatus() { return status; }
}

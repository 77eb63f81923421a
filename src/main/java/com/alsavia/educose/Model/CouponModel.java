/*
 * Holds one coupon as Gson reads it from a coupon check; every value, including the discount and
 * the new amount, stays a String.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class CouponModel {

    /** The coupon id*/
    @SerializedName("coupon_id")
    public String couponId;

    /** The discount*/
    @SerializedName("discount")
    public String discount;

    /** The Discount type specified*/
    @SerializedName("discount_type")
    public String discountType;

    /** New Amount specified*/
    @SerializedName("new_amount")
    public String newAmount;

    /**
     * The getters return the raw strings without parsing them.
     */
    public String getCouponId() {
        return couponId;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getNewAmount() {
        return newAmount;
    }
}

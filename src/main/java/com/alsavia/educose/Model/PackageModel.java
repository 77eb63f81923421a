/*
 * Describes one package entry; PackageResponse fills a list of these from its "result" array. No
 * field carries @SerializedName, so under Gson's default naming each JSON key must match the field
 * name exactly, including the mixed styles of list_price and discountType. Implementing
 * Serializable covers all fields, since each is an int or a String.
 */
package com.alsavia.educose.Model;

import java.io.Serializable;

public class PackageModel implements Serializable {

    public int id ;
    public int coupon_status ;
    public String name ;
    /**
     * Prices and discounts are Strings, not numbers, so any arithmetic needs parsing first;
     * Double.parseDouble throws on null or empty text.
     */
    public String amount ;
    public String duration ;
    public String description ;
    public String list_price ;
    public String discount ;
    public String discountType ;
    public String couponId ;
    public String course ;
    public String exp_date ;

    /**
     * Parsing through Gson bypasses this constructor because no no-argument constructor exists.
     * Here the twelve values are assigned one to one in parameter order, with no checks.
     */
    public PackageModel(int id, int coupon_status, String name, String amount, String duration, String description, String list_price, String discount, String discountType, String couponId, String course, String exp_date) {
        this.id = id;
        this.coupon_status = coupon_status;
        this.name = name;
        this.amount = amount;
        this.duration = duration;
        this.description = description;
        this.list_price = list_price;
        this.discount = discount;
        this.discountType = discountType;
        this.couponId = couponId;
        this.course = course;
        this.exp_date = exp_date;
    }

    public String getAmount() {
        return amount;
    }

    public String getCouponId() {
        return couponId;
    }

    public int getCoupon_status() {
        return coupon_status;
    }

    public String getCourse() {
        return course;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public String getDuration() {
        return duration;
    }

    public String getExp_date() {
        return exp_date;
    }

    public int getId() {
        return id;
    }

    public String getList_price() {
        return list_price;
    }

    public String getName() {
        return name;
    }

    /**
     * Setters exist only for couponId, coupon_status, discount, discountType and list_price; the
     * remaining fields change only by direct access.
     */
    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCoupon_status(int coupon_status) {
        this.coupon_status = coupon_status;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public void setList_price(String list_price) {
        this.list_price = list_price;
    }
}

/*
 * Carries the reply to an order request: status and order_id come from annotated keys, and the
 * getters expose every field read-only.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class OrderCreationResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("order_id")
    public String orderId;
    /**
     * These four have no annotation, so under Gson's default naming they match keys spelled
     * exactly id, key_id, email and mobile.
     */
    public int id;
    public String key_id;
    public String email;
    public String mobile;

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getKey_id() {
        return key_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isStatus() {
        return status;
    }
}

/*
 * Holds a status reply as Gson maps it: a boxed status that is null when absent, message and
 * action strings, and three int fields that read 0 when absent.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("status")
    public Boolean status;

    @SerializedName("message")
    public String message;

    /**
     * Kept as free text with no set of allowed values checked here, so code that branches on it
     * must match the exact string sent.
     */
    @SerializedName("action")
    public String action;

    @SerializedName("institute_id")
    public int institute_id;

    @SerializedName("id")
    public int id;

    /**
     * An int code rather than a boolean; any number the server sends is stored as is.
     */
    @SerializedName("package_status")
    public int package_status;

    public String getAction() {
        return action;
    }

    public int getId() {
        return id;
    }

    public int getInstitute_id() {
        return institute_id;
    }

    public String getMessage() {
        return message;
    }

    public int getPackage_status() {
        return package_status;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstitute_id(int institute_id) {
        this.institute_id = institute_id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPackage_status(int package_status) {
        this.package_status = package_status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}

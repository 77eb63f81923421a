package com.alsavia.educose.Model;

import c.e.c.a.c_2;

public class OtpResponse {

    /**
     * Unlike the int fields below, this Boolean can be null. Test it with Boolean.TRUE.equals
     * rather than by unboxing.
     */
    @c_2("status")
    public Boolean status;

    @c_2("message")
    public String message;

    @c_2("action")
    public String action;

    @c_2("institute_id")
    public int institute_id;

    @c_2("id")
    public int id;

    /**
     * package_status, id and institute_id are primitives that read 0 when absent, so 0 cannot be
     * told apart from a missing value.
     */
    @c_2("package_status")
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

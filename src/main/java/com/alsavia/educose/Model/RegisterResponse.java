package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class RegisterResponse {

    @SerializedName("status")
    public boolean status;
    @SerializedName("message")
    public String message;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}

package com.alsavia.educose.Model;

import c.e.c.a.c_2;

import java.util.List;

/**
 * Not the same as PackagesResponse. This one adds a message and holds PackageModel items; that one
 * holds PackagesResult items.
 */
public class PackageResponse {
    @c_2("message")
    public String message;
    @c_2("status")
    public boolean status;
    @c_2("result")
    public List<PackageModel> packages;

    public String getMessage() {
        return message;
    }

    public List<PackageModel> getPackages() {
        return packages;
    }

    public boolean isStatus() {
        return status;
    }
}

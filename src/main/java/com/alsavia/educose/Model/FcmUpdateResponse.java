/*
 * Holds a reply whose status and result both decode as plain strings.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class FcmUpdateResponse
{
    @SerializedName("status")
    public String status;

    @SerializedName("result")
    public String result;
}

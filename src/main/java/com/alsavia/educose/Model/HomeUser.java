/*
 * Holds the user object nested in the home reply. Every field is a String, including ids,
 * coordinates, wallet balance and dates. Callers must therefore parse values when they need
 * numbers, and must handle null for absent keys. The getters return fields unchanged, and the
 * setters assign them with no validation.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class HomeUser
{

    /**
     * Both id and user_id are decoded, from separate keys. The class doesn't relate one to the
     * other, so code must pick the one the server expects.
     */
    @SerializedName("id")
    public String id;

    @SerializedName("app_id")
    public String app_id;

    @SerializedName("user_name")
    public String user_name;

    @SerializedName("email")
    public String email;

    @SerializedName("batch")
    public String batch;

    @SerializedName("phone")
    public String phone;

    @SerializedName("auth_key")
    public String auth_key;

    /**
     * status is a String here, whereas HomeResponse uses a Boolean and other responses use a
     * boolean. Checks on it must compare text, not truth values.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("course")
    public String course;

    @SerializedName("address")
    public String address;

    @SerializedName("pincode")
    public String pincode;

    /**
     * latitude and longitude are strings, so they need parsing to double before any calculation. A
     * non-numeric value will fail that parse with a NumberFormatException.
     */
    @SerializedName("latitude")
    public String latitude;

    @SerializedName("longitude")
    public String longitude;

    @SerializedName("birthday")
    public String birthday;

    @SerializedName("gender")
    public String gender;

    @SerializedName("prof_image")
    public String prof_image;

    /**
     * wallet_bal is a String, so arithmetic on the balance needs an explicit parse. The format
     * sent isn't checked here.
     */
    @SerializedName("wallet_bal")
    public String wallet_bal;

    /**
     * The JSON key is spoose while the field and accessors use spoonse. The annotation is what
     * binds them, so changing the annotation to spoonse would stop this field from being filled.
     */
    @SerializedName("spoose")
    public String spoonse;

    @SerializedName("snumber")
    public String snumber;

    @SerializedName("saddress")
    public String saddress;

    @SerializedName("notification")
    public String notification;

    /**
     * joining_date and birthday stay raw strings; nothing here parses them or checks their format.
     */
    @SerializedName("joining_date")
    public String joining_date;

    @SerializedName("relation")
    public String relation;

    /**
     * institute_id is a String here, matching LiveClassResult but not the int in
     * ElraVia_Album_Result.
     */
    @SerializedName("institute_id")
    public String institute_id;

    @SerializedName("user_id")
    public String user_id;

    public String getId()
    {
        return id;
    }

    public String getApp_id()
    {
        return app_id;
    }

    public String getUser_name()
    {
        return user_name;
    }

    public String getEmail()
    {
        return email;
    }

    public String getBatch()
    {
        return batch;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getAuth_key()
    {
        return auth_key;
    }

    public String getStatus()
    {
        return status;
    }

    public String getCourse()
    {
        return course;
    }

    public String getAddress()
    {
        return address;
    }

    public String getPincode()
    {
        return pincode;
    }

    public String getLatitude()
    {
        return latitude;
    }

    public String getLongitude()
    {
        return longitude;
    }

    public String getBirthday()
    {
        return birthday;
    }

    public String getGender()
    {
        return gender;
    }

    public String getProf_image()
    {
        return prof_image;
    }

    public String getWallet_bal()
    {
        return wallet_bal;
    }

    public String getSpoonse()
    {
        return spoonse;
    }

    public String getSnumber()
    {
        return snumber;
    }

    public String getSaddress()
    {
        return saddress;
    }

    public String getNotification()
    {
        return notification;
    }

    public String getJoining_date()
    {
        return joining_date;
    }

    public String getRelation()
    {
        return relation;
    }

    public String getInstitute_id()
    {
        return institute_id;
    }

    public String getUser_id()
    {
        return user_id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setApp_id(String app_id)
    {
        this.app_id = app_id;
    }

    /**
     * setUse_name assigns user_name, the field returned by getUser_name.
     */
    public void setUse_name(String user_name)
    {
        this.user_name = user_name;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setBatch(String batch)
    {
        this.batch = batch;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setAuth_key(String auth_key)
    {
        this.auth_key = auth_key;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setCourse(String course)
    {
        this.course = course;
    }

    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setPincode(String pincode)
    {
        this.pincode = pincode;
    }

    public void setLatitude(String latitude)
    {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude)
    {
        this.longitude = longitude;
    }

    public void setBirthday(String birthday)
    {
        this.birthday = birthday;
    }

    public void setGender(String gender)
    {
        this.gender = gender;
    }

    public void setProf_image(String prof_image)
    {
        this.prof_image = prof_image;
    }

    public void setWallet_bal(String wallet_bal)
    {
        this.wallet_bal = wallet_bal;
    }

    public void setSpoonse(String spoonse)
    {
        this.spoonse = spoonse;
    }

    public void setSnumber(String snumber)
    {
        this.snumber = snumber;
    }

    public void setSaddress(String saddress)
    {
        this.saddress = saddress;
    }

    public void setNotification(String notification)
    {
        this.notification = notification;
    }

    public void setJoining_date(String joining_date)
    {
        this.joining_date = joining_date;
    }

    public void setRelation(String relation)
    {
        this.relation = relation;
    }

    public void setInstitute_id(String institute_id)
    {
        this.institute_id = institute_id;
    }

    public void setUser_id(String user_id)
    {
        this.user_id = user_id;
    }
}

package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Backend response for the scheduled and normal class lists. */
public class ClassResponse {
    /**
     * Scheduled and normal classes come from separate keys. Either list is null if its key is
     * absent.
     */
    @SerializedName("scheduled")
    public List<Class_Model> scheduledModels;
    @SerializedName("normal")
    public List<Class_Model> classModels;
    /**
     * This is a boxed Boolean, so a missing "status" yields null, and unboxing getStatus() into a
     * boolean then throws NullPointerException.
     */
    @SerializedName("status")
    public Boolean status;

    /** Returns the scheduled classes. */
    public List<Class_Model> getScheduledModels() { return scheduledModels; }

    /** Returns the normal classes. */
    public List<Class_Model> getClassModels() { return classModels; }

    /** True when the request succeeded; false otherwise. */
    public Boolean getStatus() { return status; }

    public void setStatus(Boolean status) { this.status = status; }
}

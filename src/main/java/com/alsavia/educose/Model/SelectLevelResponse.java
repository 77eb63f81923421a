package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SelectLevelResponse {

    @SerializedName(value = "level")
    public List<level> levels;
    /**
     * Because this is a boxed Boolean, it stays null when the key is absent, and unboxing
     * getStatus() into a boolean would then throw a NullPointerException.
     */
    @SerializedName(value = "status")
    public Boolean status;

    public List<level> getLevels() {
        return levels;
    }

    public void setLevels(List<level> levels) {
        this.levels = levels;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }
}

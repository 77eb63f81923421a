package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class SubjectsResult {

    @SerializedName(value = "sub_id")
    public int sub_id;
    @SerializedName(value = "sub_name")
    public String sub_name;
    /**
     * Each of sub and sub_id is filled from its own key, and nothing in this class links the two
     * values.
     */
    @SerializedName(value = "sub")
    public int sub;
    /**
     * The icon is kept as the raw string from the reply; this class does not load or check it.
     */
    @SerializedName(value = "icon")
    public String icon;
    /**
     * This is a primitive int, so a missing "parent_id" key leaves it at 0, which cannot be told
     * apart from an explicit 0.
     */
    @SerializedName(value = "parent_id")
    public int parent_id;
    @SerializedName(value = "description")
    public String description;

    public int getSub_id() {
        return sub_id;
    }

    public void setSub_id(int sub_id) {
        this.sub_id = sub_id;
    }

    public String getSub_name() {
        return sub_name;
    }

    public void setSub_name(String sub_name) {
        this.sub_name = sub_name;
    }

    public int getSub() {
        return sub;
    }

    public void setSub(int sub) {
        this.sub = sub;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

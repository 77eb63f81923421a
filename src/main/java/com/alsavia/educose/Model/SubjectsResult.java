package com.alsavia.educose.Model;

import c.e.c.a.JsonName;

public class SubjectsResult {

    @JsonName(value = "sub_id")
    public int sub_id;
    @JsonName(value = "sub_name")
    public String sub_name;
    /**
     * sub is a separate key from sub_id. Nothing in this class ties the two ints to each other.
     */
    @JsonName(value = "sub")
    public int sub;
    @JsonName(value = "icon")
    public String icon;
    /**
     * Primitive int, so a parent_id that is never set reads as 0.
     */
    @JsonName(value = "parent_id")
    public int parent_id;
    @JsonName(value = "description")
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

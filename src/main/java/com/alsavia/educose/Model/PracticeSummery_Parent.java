/*
 * A parent group entry whose accessors are named differently from its fields: getSubject and
 * setSubject use sub_name, and getParent_id and setParent_id use top_parent. It implements
 * Serializable for Java serialization.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PracticeSummery_Parent implements Serializable {

    public String getSubject() {
        return sub_name;
    }

    public void setSubject(String subject) {
        this.sub_name = subject;
    }

    @SerializedName("sub_name")
    public String sub_name;

    public int getParent_id() {
        return top_parent;
    }

    public void setParent_id(int parent_id) {
        this.top_parent = parent_id;
    }

    @SerializedName("top_parent")
    public int top_parent;
}

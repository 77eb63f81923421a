/*
 * Holds a per-parent breakdown reply: the parent id and subject name, a status flag, a
 * "sub_subwise" list of per-subject score rows and a "result" list of Subwise_Result entries. Gson
 * binds each key by its annotation, so the interleaving of fields and accessors in the source has
 * no effect on parsing.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrSummerySubDetails_Response {

    public int getParent_id() {
        return parent_id;
    }

    @SerializedName("parent_id")
    public int parent_id;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @SerializedName("status")
    public boolean status;

    public String getSubject() {
        return subject;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @SerializedName("subject")
    public String subject;

    public List<Pr_SubSubwise_Result> getPr_subSubwise_resultList() {
        return pr_subSubwise_resultList;
    }

    public void setPr_subSubwise_resultList(List<Pr_SubSubwise_Result> pr_subSubwise_resultList) {
        this.pr_subSubwise_resultList = pr_subSubwise_resultList;
    }

    @SerializedName("sub_subwise")
    public List<Pr_SubSubwise_Result> pr_subSubwise_resultList;

    public List<Subwise_Result> getSubwiseResults() {
        return subwiseResults;
    }

    /**
     * No setter exists for this list, so it is filled by deserialization or by direct access to
     * the public field.
     */
    @SerializedName("result")
    public List<Subwise_Result> subwiseResults;

}

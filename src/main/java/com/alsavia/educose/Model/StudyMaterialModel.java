package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

public class StudyMaterialModel {


    @SerializedName(value = "id")
    public int id;
    /**
     * The JSON key "institute_id" fills the camel-case field instanceId; the annotation, not the
     * field name, controls the mapping.
     */
    @SerializedName(value = "institute_id")
    public int instituteId;
    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "date")
    public String date;
    /**
     * The JSON key is the plural "files", but the field is a single String, so the text sent under
     * that key is stored as it is.
     */
    @SerializedName(value = "files")
    public String file;

    public int getId() {
        return id;
    }

    public int getInstituteId() {
        return instituteId;
    }

    public String getTitle() {
        return title;
    }



    public String getDate() {
        return date;
    }

    public String getFile() {
        return file;
    }

}

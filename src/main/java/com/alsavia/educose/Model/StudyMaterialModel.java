package com.alsavia.educose.Model;

import c.e.c.a.JsonName;

public class StudyMaterialModel {


    @JsonName(value = "id")
    public int id;
    @JsonName(value = "institute_id")
    public int instituteId;
    @JsonName(value = "title")
    public String title;

    @JsonName(value = "date")
    public String date;
    /**
     * The key is the plural files, but it fills one String field named file. The class has getters
     * only, no setters.
     */
    @JsonName(value = "files")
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

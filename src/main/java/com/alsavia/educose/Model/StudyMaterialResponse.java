package com.alsavia.educose.Model;

import c.e.c.a.JsonName;

import java.util.List;

/**
 * Getters only. materials is null and status is false until the fields are set.
 */
public class StudyMaterialResponse {


    @JsonName(value = "result")
    public List<StudyMaterialModel> materials;
    @JsonName(value = "status")
    public boolean status;

    public List<StudyMaterialModel> getMaterials() {
        return materials;
    }

    public boolean getStatus() {
        return status;
    }
}

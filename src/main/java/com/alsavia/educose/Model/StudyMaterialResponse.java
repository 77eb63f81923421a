package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Getters only. materials is null and status is false until the fields are set.
 */
public class StudyMaterialResponse {


    @SerializedName(value = "result")
    public List<StudyMaterialModel> materials;
    @SerializedName(value = "status")
    public boolean status;

    public List<StudyMaterialModel> getMaterials() {
        return materials;
    }

    public boolean getStatus() {
        return status;
    }
}

/*
 * Holds one decoded reply that bundles an institute record with three lists: banners, current
 * affairs and news, each decoded from its own JSON key. The getters and setters only read and
 * assign the public fields.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ElraViaResponse {
    @SerializedName("status")
    public boolean status;

    /**
     * The JSON key institute holds a single object rather than an array, so despite the plural
     * name this is one ElraVia_Info.
     */
    @SerializedName("institute")
    public ElraVia_Info elraVia_infos;

    @SerializedName("banner")
    public List<ElraVia_Banner> elraVia_banners;

    @SerializedName("current_affair")
    public List<ElraVia_CurrentAffair> elraVia_currentAffairs;

    /**
     * Any list whose key is absent stays null rather than empty, so code that iterates it needs a
     * null check first.
     */
    @SerializedName("news_events")
    public List<ElraVia_News> elraVia_newsList;

    public boolean getStatus() {
        return status;
    }

    public ElraVia_Info getElraVia_infos() {
        return elraVia_infos;
    }

    public List<ElraVia_Banner> getElraVia_banners() {
        return elraVia_banners;
    }

    public List<ElraVia_CurrentAffair> getElraVia_currentAffairs() {
        return elraVia_currentAffairs;
    }

    public List<ElraVia_News> getElraVia_newsList() {
        return elraVia_newsList;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setElraVia_infos(ElraVia_Info elraVia_infos) {
        this.elraVia_infos = elraVia_infos;
    }

    public void setElraVia_banners(List<ElraVia_Banner> elraVia_banners) {
        this.elraVia_banners = elraVia_banners;
    }

    public void setElraVia_currentAffairs(List<ElraVia_CurrentAffair> elraVia_currentAffairs) {
        this.elraVia_currentAffairs = elraVia_currentAffairs;
    }

    public void setElraVia_newsList(List<ElraVia_News> elraVia_newsList) {
        this.elraVia_newsList = elraVia_newsList;
    }
}

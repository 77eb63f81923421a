/*
 * Holds the whole home reply as decoded by Gson. It includes trial and payment flags, the user
 * object, several base path strings, banner, course, current-affairs and news lists, app details
 * and a version number. Each field is filled from the JSON key in its annotation, and every
 * accessor only reads or assigns a field. Missing keys leave 0 for ints and null for objects,
 * strings and lists. The boxed status becomes null, not false.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeResponse
{
    /**
     * trial_status and payment_status are kept as raw ints. The class attaches no meaning to their
     * values.
     */
    @SerializedName("trial_status")
    public int trialStatus;

    /**
     * A boxed Boolean, unlike the primitive flags in the other responses, so an absent status key
     * yields null. Unboxing getStatus() in a condition would then throw a NullPointerException.
     */
    @SerializedName("status")
    public Boolean status;

    @SerializedName("user")
    public HomeUser homeUsers;

    /**
     * These path strings are kept apart from the lists they relate to. Nothing in this class joins
     * them with the image names held in the banner, current-affairs or news items.
     */
    @SerializedName("banner_path")
    public String banner_path;

    @SerializedName("currentaffair_path")
    public String currentaffair_path;

    @SerializedName("news_path")
    public String news_path;

    @SerializedName("institute_path")
    public String institute_path;

    @SerializedName("institute_news")
    public String institute_news;

    /**
     * yKey keeps its value as sent. Its getter is named getyKey.
     */
    @SerializedName("y_key")
    public String yKey;

    /**
     * This number and Home_Appdetails.number are both decoded from a key named number, at
     * different levels of the JSON.
     */
    @SerializedName("number")
    public String number;

    @SerializedName("banner")
    public List<HomeBanner> homeBanners;

    @SerializedName("payment_status")
    public int payment_status;

    @SerializedName("app_details")
    public Home_Appdetails app_details;

    @SerializedName("course")
    public List<CourseDetails> courseDetails;

    @SerializedName("currentaffair")
    public List<HomeCurrentAffairResult> homeCurrentAffairResults;

    @SerializedName("news")
    public List<HomeNews> homeNews;

    /**
     * version is an int, so an absent key gives 0, and any comparison against it treats a missing
     * value as 0.
     */
    @SerializedName("version")
    public int version;

    public int getTrialStatus()
    {
        return trialStatus;
    }

    public Boolean getStatus()
    {
        return status;
    }

    public HomeUser getHomeUsers()
    {
        return homeUsers;
    }

    public String getBanner_path()
    {
        return banner_path;
    }

    public String getCurrentaffair_path()
    {
        return currentaffair_path;
    }

    public String getNews_path()
    {
        return news_path;
    }

    public String getInstitute_path()
    {
        return institute_path;
    }

    public String getInstitute_news()
    {
        return institute_news;
    }

    public String getyKey()
    {
        return yKey;
    }

    public String getNumber()
    {
        return number;
    }

    public List<HomeBanner> getHomeBanners()
    {
        return homeBanners;
    }

    public int getPayment_status()
    {
        return payment_status;
    }

    public Home_Appdetails getApp_details()
    {
        return app_details;
    }

    public List<CourseDetails> getCourseDetails()
    {
        return courseDetails;
    }

    public List<HomeCurrentAffairResult> getHomeCurrentAffairResults()
    {
        return homeCurrentAffairResults;
    }

    public List<HomeNews> getHomeNews()
    {
        return homeNews;
    }

    public int getVersion()
    {
        return version;
    }

    public void setStatus(Boolean status)
    {
        this.status = status;
    }

    public void setHomeUsers(HomeUser homeUsers)
    {
        this.homeUsers = homeUsers;
    }

    public void setBanner_path(String banner_path)
    {
        this.banner_path = banner_path;
    }

    public void setCurrentaffair_path(String currentaffair_path)
    {
        this.currentaffair_path = currentaffair_path;
    }

    public void setNews_path(String news_path)
    {
        this.news_path = news_path;
    }

    public void setInstitute_path(String institute_path)
    {
        this.institute_path = institute_path;
    }

    public void setInstitute_news(String institute_news)
    {
        this.institute_news = institute_news;
    }

    public void setNumber(String number)
    {
        this.number = number;
    }

    public void setHomeBanners(List<HomeBanner> homeBanners)
    {
        this.homeBanners = homeBanners;
    }

    public void setPayment_status(int payment_status)
    {
        this.payment_status = payment_status;
    }

    public void setApp_details(Home_Appdetails app_details)
    {
        this.app_details = app_details;
    }

    public void setCourseDetails(List<CourseDetails> courseDetails)
    {
        this.courseDetails = courseDetails;
    }

    public void setHomeCurrentAffairResults(List<HomeCurrentAffairResult> homeCurrentAffairResults)
    {
        this.homeCurrentAffairResults = homeCurrentAffairResults;
    }

    public void setHomeNews(List<HomeNews> homeNews)
    {
        this.homeNews = homeNews;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }
}

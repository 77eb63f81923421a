/*
 * Holds one per-group performance row, read by Gson from the "parent_wise" array of
 * Performance_Response, and can be written to and rebuilt from an Android Parcel. Every field is a
 * String, including counts, marks, times and rank, so numbers stay as the server's text until a
 * reader parses them. The Parcel constructor and writeToParcel work as a pair: the constructor
 * must read exactly the fields writeToParcel writes, in the same order, because a Parcel stores
 * values by position, not by name.
 */
package com.alsavia.educose.Model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Performance_ParentWise implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel; newArray returns an array of the given
     * size in which every slot is null.
     */
    public static final Creator<Performance_ParentWise> CREATOR = new Creator<Performance_ParentWise>() {
        @Override
        public Performance_ParentWise createFromParcel(Parcel source) {
            return new Performance_ParentWise(source);
        }

        @Override
        public Performance_ParentWise[] newArray(int size) {
            return new Performance_ParentWise[size];
        }
    };

    /**
     * Gson sets these twelve fields from their annotated keys, and any key that is absent leaves
     * its field null.
     */
    @SerializedName("top_parent")
    public String top_parent ;

    @SerializedName("parent_name")
    public String parent_name ;

    @SerializedName("question_count")
    public String question_count ;

    @SerializedName("correct_count")
    public String correct_count ;

    @SerializedName("skipped_count")
    public String skipped_count ;

    @SerializedName("wrong_count")
    public String wrong_count ;

    @SerializedName("total_mark")
    public String total_mark ;

    @SerializedName("avg_mark")
    public String avg_mark ;

    @SerializedName("total_allocated_time")
    public String total_allocated_time ;

    @SerializedName("total_time")
    public String total_time ;

    @SerializedName("current_rank")
    public String current_rank ;

    @SerializedName("p_status")
    public String p_status ;

    /**
     * Reads the twelve strings in the order writeToParcel wrote them, top_parent first and
     * p_status last. If a field is added to one method but not the other, every later field
     * shifts; for example, parent_name would receive question_count's value. Gson does not call
     * this constructor when parsing JSON.
     */
    public Performance_ParentWise(Parcel src){
        top_parent = src.readString();
        parent_name = src.readString();
        question_count = src.readString();
        correct_count = src.readString();
        skipped_count = src.readString();
        wrong_count = src.readString();
        total_mark = src.readString();
        avg_mark = src.readString();
        total_allocated_time = src.readString();
        total_time = src.readString();
        current_rank = src.readString();
        p_status = src.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which is true here because only Strings
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(top_parent);
        dest.writeString(parent_name);
        dest.writeString(question_count);
        dest.writeString(correct_count);
        dest.writeString(skipped_count);
        dest.writeString(wrong_count);
        dest.writeString(total_mark);
        dest.writeString(avg_mark);
        dest.writeString(total_allocated_time);
        dest.writeString(total_time);
        dest.writeString(current_rank);
        dest.writeString(p_status);
    }

    public String getAvg_mark() {
        return avg_mark;
    }

    public String getCorrect_count() {
        return correct_count;
    }

    public String getCurrent_rank() {
        return current_rank;
    }

    public String getP_status() {
        return p_status;
    }

    public String getParent_name() {
        return parent_name;
    }

    public String getQuestion_count() {
        return question_count;
    }

    public String getSkipped_count() {
        return skipped_count;
    }

    public String getTop_parent() {
        return top_parent;
    }

    public String getTotal_allocated_time() {
        return total_allocated_time;
    }

    public String getTotal_mark() {
        return total_mark;
    }

    public String getTotal_time() {
        return total_time;
    }

    public String getWrong_count() {
        return wrong_count;
    }

    public void setAvg_mark(String avg_mark) {
        this.avg_mark = avg_mark;
    }

    public void setCorrect_count(String correct_count) {
        this.correct_count = correct_count;
    }

    public void setCurrent_rank(String current_rank) {
        this.current_rank = current_rank;
    }

    public void setP_status(String p_status) {
        this.p_status = p_status;
    }

    public void setParent_name(String parent_name) {
        this.parent_name = parent_name;
    }

    public void setQuestion_count(String question_count) {
        this.question_count = question_count;
    }

    public void setSkipped_count(String skipped_count) {
        this.skipped_count = skipped_count;
    }

    public void setTop_parent(String top_parent) {
        this.top_parent = top_parent;
    }

    public void setTotal_allocated_time(String total_allocated_time) {
        this.total_allocated_time = total_allocated_time;
    }

    public void setTotal_mark(String total_mark) {
        this.total_mark = total_mark;
    }

    public void setTotal_time(String total_time) {
        this.total_time = total_time;
    }

    public void setWrong_count(String wrong_count) {
        this.wrong_count = wrong_count;
    }
}

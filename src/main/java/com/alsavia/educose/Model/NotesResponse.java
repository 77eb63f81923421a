/*
 * Wraps a notes reply; Gson fills status and the NotesResult list from the "status" and "result"
 * keys.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotesResponse {

    @SerializedName("status")
    public boolean status;

    @SerializedName("result")
    public List<NotesResult> notesResults;

    public List<NotesResult> getNotesResults() {
        return notesResults;
    }

    /**
     * Uses the get prefix on a primitive boolean; it returns false when the key was missing.
     */
    public boolean getStatus() {
        return status;
    }

    public void setNotesResults(List<NotesResult> notesResults) {
        this.notesResults = notesResults;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

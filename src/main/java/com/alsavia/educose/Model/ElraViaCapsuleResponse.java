/*
 * Wraps a capsule-list reply: a status flag and the result array decoded into
 * ElraVia_CapsuleResult items.
 */
package com.alsavia.educose.Model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ElraViaCapsuleResponse {
    @SerializedName("status")
    public boolean status;

    /**
     * Declared as ArrayList rather than List, so the setter and callers must pass an ArrayList. A
     * missing result key leaves it null.
     */
    @SerializedName("result")
    public ArrayList<ElraVia_CapsuleResult> elraVia_capsuleResults;

    public ArrayList<ElraVia_CapsuleResult> getElraVia_capsuleResults() {
        return elraVia_capsuleResults;
    }

    public boolean getStatus() {
        return status;
    }

    public void setElraVia_capsuleResults(ArrayList<ElraVia_CapsuleResult> elraVia_capsuleResults) {
        this.elraVia_capsuleResults = elraVia_capsuleResults;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

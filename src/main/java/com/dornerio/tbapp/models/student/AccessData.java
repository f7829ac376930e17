/*
 * Gson model with two booleans read from the JSON keys "access" and "learningPassAvail"; if either
 * key is absent, its field stays false, and the getters and setters read and write the fields with
 * no checks.
 */
package com.dornerio.tbapp.models.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class AccessData {

    @Expose
    @SerializedName("access")
    private boolean isAccess;

    @Expose
    @SerializedName("learningPassAvail")
    private boolean isLearningPassAvail;

    public final boolean isAccess() {
        return this.isAccess;
    }

    public final boolean isLearningPassAvail() {
        return this.isLearningPassAvail;
    }

    public final void setAccess(boolean isAccess) {
        this.isAccess = isAccess;
    }

    public final void setLearningPassAvail(boolean isLearningPassAvail) {
        this.isLearningPassAvail = isLearningPassAvail;
    }
}

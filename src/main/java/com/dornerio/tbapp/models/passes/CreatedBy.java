/*
 * Gson holder for the JSON keys on and userId. Both are kept as raw strings and are never parsed
 * here. A key missing from the JSON leaves its field null.
 */
package com.dornerio.tbapp.models.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedBy {

    @Expose
    @SerializedName("on")
    private String on;
    @Expose
    @SerializedName("userId")
    private String userId;

    public String getOn() {
        return on;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}

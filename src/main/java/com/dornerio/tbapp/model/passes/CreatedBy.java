/*
 * Maps the JSON keys "on" and "userId" to two strings through Gson. Both are stored as raw text,
 * so "on" is not parsed as a date here.
 */
package com.dornerio.tbapp.model.passes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreatedBy {


    @SerializedName("on")
    @Expose
    private String on;

    @SerializedName("userId")
    @Expose
    private String userId;



    public String getOn() {
        return on;
    }

    public String getUserId() {
        return userId;
    }



    public void setOn(String on) {
        this.on = on;
    }

    public void setUserId(String userId) {
        this.userId = userId;

    }
}

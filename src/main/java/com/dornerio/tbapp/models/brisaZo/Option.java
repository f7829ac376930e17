package com.dornerio.tbapp.models.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a feedback form; the sheet shows only the active ones and tags each button with
 * the id.
 */
public class Option {

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("isActive")
    private boolean isActive;

    @Expose
    @SerializedName("text")
    private String text;

    public String getId() {
        return id;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getText() {
        return text;
    }
}

/*
 * Carries one exam target as read from JSON: its _id, an updatedon string and a list of titles,
 * each kept private behind a plain getter and setter.
 */
package com.dornerio.tbapp.models.misc;

import java.util.List;

import com.dornerio.tbapp.models.customGroups.Title;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetInfo {

    @Expose
    @SerializedName("updatedon")
    private String updatedon;

    @Expose
    @SerializedName("_id")
    private String id;

    /**
     * Starts null, so getTitle returns null rather than an empty list when the JSON omits title.
     */
    @Expose
    @SerializedName("title")
    private List<Title> title = null;

    public String getUpdatedon() {
        return updatedon;
    }

    public void setUpdatedon(String updatedon) {
        this.updatedon = updatedon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<Title> getTitle() {
        return title;
    }

    public void setTitle(List<Title> title) {
        this.title = title;
    }
}

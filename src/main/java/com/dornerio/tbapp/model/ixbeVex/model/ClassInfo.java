/*
 * Describes a class as Gson reads it: its id, titles, url, availTill and premium flag. It is
 * Serializable so it can travel inside Data through Java serialization.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ClassInfo implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("titles")
    @Expose
    private String titles = null;

    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Starts as an empty string, so getAvailTill returns "" rather than null while nothing else
     * has been assigned.
     */
    @SerializedName("availTill")
    @Expose
    private String availTill = "";

    /**
     * Whether the class is a premium (select) course, as the course module's basicClassInfo reports it.
     */
    @SerializedName("isPremium")
    @Expose
    private Boolean premium;

    private static final long serialVersionUID = -2754743350910365325L;

    /**
     * premium has no setter, so only deserialization sets it, and it stays null when the key is
     * absent.
     */
    public Boolean getPremium() {
        return premium;
    }

    public String getAvailTill() {
        return availTill;
    }

    public String getId() {
        return id;
    }

    public String getTitles() {
        return titles;
    }

    public String getUrl() {
        return url;
    }

    public void setAvailTill(String availTill) {
        this.availTill = availTill;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

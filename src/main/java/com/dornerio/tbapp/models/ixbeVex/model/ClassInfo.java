/*
 * Gson-mapped record for one class entry: id, url, titles, a premium flag and an availability
 * string. It is Serializable so it can be stored or passed as a whole.
 */
package com.dornerio.tbapp.models.ixbeVex.model;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClassInfo implements Serializable {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("url")
    private String url;
    @Expose
    @SerializedName("titles")
    private String titles = null;
    /**
     * A boxed Boolean, so getPremium returns null when the JSON has no isPremium key; callers must
     * check before unboxing.
     */
    @Expose
    @SerializedName("isPremium")
    private Boolean isPremium;
    /**
     * Because Gson builds the object through its implicit no-argument constructor, this empty
     * default stays when the JSON has no availTill key. An explicit JSON null still overwrites it.
     */
    @Expose
    @SerializedName("availTill")
    private String availTill = "";

    /**
     * Older serialized instances stay readable only while this value stays unchanged.
     */
    private final static long serialVersionUID = -2754743350910365325L;


    public String getAvailTill() {
        return availTill;
    }

    public void setAvailTill(String availTill) {
        this.availTill = availTill;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitles() {
        return titles;
    }

    public void setTitles(String titles) {
        this.titles = titles;
    }

    public Boolean getPremium() {
        return isPremium;
    }

    public void setPremium(Boolean premium) {
        isPremium = premium;
    }

}

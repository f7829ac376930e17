/*
 * Gson model for one form in the forms list that Data holds. It carries string identifiers and
 * timestamps, a title, an active flag, a type string under "globalForType", a list of Option
 * entries and a list of integers under "ratings". Each field maps to its JSON key through
 * @SerializedName. The getters and setters store and return references directly, with no checks.
 */
package com.dornerio.tbapp.models.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Form {

    @Expose
    @SerializedName("collection")
    private String collection;

    @Expose
    @SerializedName("createdOn")
    private String createdOn;

    @Expose
    @SerializedName("docId")
    private String docId;

    @Expose
    @SerializedName("globalForType")
    private String globalForType;

    @Expose
    @SerializedName("_id")
    private String id;

    @Expose
    @SerializedName("isActive")
    private boolean isActive;

    @Expose
    @SerializedName("options")
    private java.util.List<Option> options = null;

    @Expose
    @SerializedName("ratings")
    private java.util.List<Integer> ratings = null;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDocId() {
        return docId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public String getGlobalForType() {
        return globalForType;
    }

    public void setGlobalForType(String globalForType) {
        this.globalForType = globalForType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isIsActive() {
        return isActive;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public java.util.List<Option> getOptions() {
        return options;
    }

    public void setOptions(java.util.List<Option> options) {
        this.options = options;
    }

    public java.util.List<Integer> getRatings() {
        return ratings;
    }

    public void setRatings(java.util.List<Integer> ratings) {
        this.ratings = ratings;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }
}

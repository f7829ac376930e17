/*
 * Describes one feedback form as Gson parses it from the forms array of Data: a title, a list of
 * Option objects, a list of integer ratings, an active flag and several identifying strings. All
 * state sits in plain fields with getters and setters; nothing is computed or validated, and every
 * list stays null when its key is absent.
 */
package com.dornerio.tbapp.model.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Form {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    /**
     * Holds boxed Integer elements, so a null entry in the JSON array stays null, and unboxing
     * that entry into an int throws NullPointerException.
     */
    @SerializedName("ratings")
    @Expose
    private List<Integer> ratings = null;
    /**
     * Read from the _id key; the name id exists only on the Java side.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * The field name matches the JSON key isActive; when the key is absent the value stays false.
     */
    @SerializedName("isActive")
    @Expose
    private boolean isActive;
    @SerializedName("collection")
    @Expose
    private String collection;
    @SerializedName("docId")
    @Expose
    private String docId;
    @SerializedName("globalForType")
    @Expose
    private String globalForType;
    /**
     * Both timestamps stay as the raw strings the server sends, without parsing.
     */
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;

    public String getCollection() {
        return collection;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDocId() {
        return docId;
    }

    public String getGlobalForType() {
        return globalForType;
    }

    public String getId() {
        return id;
    }

    public List<Option> getOptions() {
        return options;
    }

    public List<Integer> getRatings() {
        return ratings;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    /**
     * Named isIsActive because the field itself starts with is. Gson binds the field directly and
     * ignores accessor names, so renaming this getter does not change parsing.
     */
    public boolean isIsActive() { return isActive; }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setGlobalForType(String globalForType) {
        this.globalForType = globalForType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsActive(boolean isActive) { this.isActive = isActive; }

    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setRatings(List<Integer> ratings) {
        this.ratings = ratings;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

}

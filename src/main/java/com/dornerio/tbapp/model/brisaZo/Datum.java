/*
 * Maps one JSON object of a feedback list, as carried in the data array of Feedbacks, onto plain
 * fields. Gson fills them by their serialized names, and callers read or overwrite them through
 * the getters and setters; nothing here computes or checks a value.
 */
package com.dornerio.tbapp.model.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Datum {

    /**
     * The JSON key is _id while the Java field is id, so the mapping rests on the annotation
     * value: changing that string breaks parsing, but renaming the field does not.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("collection")
    @Expose
    private String collection;
    @SerializedName("docId")
    @Expose
    private String docId;
    @SerializedName("sid")
    @Expose
    private String sid;
    /**
     * A primitive int, so a missing or null rating key leaves 0 rather than null, and a caller
     * cannot tell an absent rating from a real zero.
     */
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("ffId")
    @Expose
    private String ffId;
    /**
     * Kept as the raw strings the server sends, like createdOn below; nothing here parses them or
     * checks their format.
     */
    @SerializedName("updatedOn")
    @Expose
    private String updatedOn;
    @SerializedName("createdOn")
    @Expose
    private String createdOn;
    /**
     * Starts null and stays null, not empty, when the key is missing, so callers must check before
     * iterating.
     */
    @SerializedName("mo")
    @Expose
    private List<String> mo = null;

    public String getCollection() {
        return collection;
    }

    public String getComment() {
        return comment;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDocId() {
        return docId;
    }

    public String getFfId() {
        return ffId;
    }

    public String getId() {
        return id;
    }

    public List<String> getMo() {
        return mo;
    }

    public int getRating() {
        return rating;
    }

    public String getSid() {
        return sid;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFfId(String ffId) {
        this.ffId = ffId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMo(List<String> mo) {
        this.mo = mo;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

}

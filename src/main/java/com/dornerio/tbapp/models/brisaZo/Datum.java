/*
 * Gson model for one entry of the list that Feedbacks carries. It holds string identifiers, a
 * comment, an integer rating, a list of strings under "mo", and creation and update times. Plain
 * getters and setters expose each field with no checks or conversion.
 */
package com.dornerio.tbapp.models.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @Expose
    @SerializedName("collection")
    private String collection;
    @Expose
    @SerializedName("comment")

    private String comment;
    @Expose
    @SerializedName("createdOn")

    private String createdOn;
    @Expose
    @SerializedName("docId")

    private String docId;
    @Expose
    @SerializedName("ffId")

    private String ffId;
    @Expose
    @SerializedName("_id")

    private String id;
    @Expose
    @SerializedName("mo")

    private java.util.List<String> mo = null;
    @Expose
    @SerializedName("rating")
    private int rating;
    @Expose
    @SerializedName("sid")
    private String sid;
    @Expose
    @SerializedName("updatedOn")
    private String updatedOn;

    public String getCollection() {
        return collection;
    }

    public void setCollection(String collection) {
        this.collection = collection;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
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

    public String getFfId() {
        return ffId;
    }

    public void setFfId(String ffId) {
        this.ffId = ffId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public java.util.List<String> getMo() {
        return mo;
    }

    public void setMo(java.util.List<String> mo) {
        this.mo = mo;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getUpdatedOn() {
        return updatedOn;
    }

    public void setUpdatedOn(String updatedOn) {
        this.updatedOn = updatedOn;
    }

}

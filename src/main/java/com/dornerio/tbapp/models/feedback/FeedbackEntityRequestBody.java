/*
 * Mutable request body for one feedback entry. It names the document and collection the feedback
 * is about, holds a rating and a comment, and carries several identifiers plus a list of strings.
 * @Keep stops code shrinking from removing or renaming the class and its members, which matters if
 * it is serialized by field name.
 */
package com.dornerio.tbapp.models.feedback;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class FeedbackEntityRequestBody {
    /**
     * Every string field except secDocId defaults to an empty string, so an unset field is sent as
     * empty text rather than null. secDocId stays null until it is set.
     */
    private String docId = "";
    private String collection = "";
    /**
     * Defaults to 0 when never set; no range is enforced here.
     */
    private int rating;
    private String comment = "";
    private String secDocId;
    private String ffId = "";
    private String pid = "";
    /**
     * Starts empty, and getMo returns this same list, so callers can add to it in place instead of
     * calling setMo.
     */
    private ArrayList<String> mo = new ArrayList<>();
    private String globalForType = "";
    private String goalId = "";

    public final String getDocId() {
        return this.docId;
    }

    public final void setDocId(String docId) {
        this.docId = docId;
    }

    public final String getCollection() {
        return this.collection;
    }

    public final void setCollection(String collection) {
        this.collection = collection;
    }

    public final int getRating() {
        return this.rating;
    }

    public final void setRating(int rating) {
        this.rating = rating;
    }

    public final String getComment() {
        return this.comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final String getSecDocId() {
        return this.secDocId;
    }

    public final void setSecDocId(String secDocId) {
        this.secDocId = secDocId;
    }

    public final String getFfId() {
        return this.ffId;
    }

    public final void setFfId(String ffId) {
        this.ffId = ffId;
    }

    public final String getPid() {
        return this.pid;
    }

    public final void setPid(String pid) {
        this.pid = pid;
    }

    public final ArrayList<String> getMo() {
        return this.mo;
    }

    public final void setMo(ArrayList<String> mo) {
        this.mo = mo;
    }

    public final String getGlobalForType() {
        return this.globalForType;
    }

    public final void setGlobalForType(String globalForType) {
        this.globalForType = globalForType;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final void setGoalId(String goalId) {
        this.goalId = goalId;
    }
}

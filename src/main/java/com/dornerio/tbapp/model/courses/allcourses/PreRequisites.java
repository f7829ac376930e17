/*
 * Holds the text and comments values of the preRequisites section, both as Object, so Gson keeps
 * each as a string, number, boolean, list or map, and null when its key is missing.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PreRequisites {

    @SerializedName("text")
    @Expose
    private Object text;
    @SerializedName("comments")
    @Expose
    private Object comments;

    public Object getText() {
        return text;
    }

    public void setText(Object text) {
        this.text = text;
    }

    public Object getComments() {
        return comments;
    }

    public void setComments(Object comments) {
        this.comments = comments;
    }

}

/*
 * Maps the subjectWiseSyllabus object's text and comments keys into two untyped Object fields;
 * callers get Gson's generic values and must check their type before casting, and a missing key
 * leaves null.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class SubjectWiseSyllabus {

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

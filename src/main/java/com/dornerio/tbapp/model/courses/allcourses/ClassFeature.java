/*
 * Maps a JSON object with keys text and features; both are typed Object, so Gson fills each with
 * the generic shape the JSON holds, and callers must check the type before casting.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ClassFeature {

    @SerializedName("text")
    @Expose
    private Object text;
    @SerializedName("features")
    @Expose
    private Object features;

    public Object getText() {
        return text;
    }

    public void setText(Object text) {
        this.text = text;
    }

    public Object getFeatures() {
        return features;
    }

    public void setFeatures(Object features) {
        this.features = features;
    }

}

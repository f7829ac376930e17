package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "data" object of a courses response: the classes it lists.
 */
@SuppressWarnings("unused")
public class Data {

    @SerializedName("classes")
    @Expose
    private List<Class> classes = null;

    public List<Class> getClasses() {
        return classes;
    }
}

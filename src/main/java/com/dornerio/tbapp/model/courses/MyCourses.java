/*
 * Holds a list of Class records under myCourses, the same element type AllCourses uses. The setter
 * stores the list by reference, so caller and holder share it, and it is null until set.
 */
package com.dornerio.tbapp.model.courses;

import com.dornerio.tbapp.model.courses.allcourses.Class;

import java.util.List;

/**
 * Parsable model class to parse the response JSONObject.
 */

@SuppressWarnings("unused")
public class MyCourses {


    //-------------------------//
    // FIELDS
    //-------------------------//
    List<Class> myCourses;


    //-------------------------//
    // GETTERS // SETTERS
    //-------------------------//
    public List<Class> getMyCourses() {
        return myCourses;
    }

    public void setMyCourses(List<Class> myCourses) {
        this.myCourses = myCourses;
    }
}

/*
 * Wraps one list of Class records under allCourses; the setter stores the given list itself and it
 * is null until set.
 */
package com.dornerio.tbapp.model.courses;

import com.dornerio.tbapp.model.courses.allcourses.Class;

import java.util.List;


@SuppressWarnings("unused")
public class AllCourses {

    List<Class> allCourses;

    public List<Class> getAllCourses() {
        return allCourses;
    }

    public void setAllCourses(List<Class> allCourses) {
        this.allCourses = allCourses;
    }
}

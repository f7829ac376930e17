/*
 * Wraps a list of courses that the constructor creates empty, so getCourseList returns a list even
 * if the setter is never called.
 */
package com.dornerio.tbapp.models.offers.configs;

import com.dornerio.tbapp.models.coursesCategory.Course;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OffersItemPopularCourse {

    private ArrayList<Course> courseList;

    public final ArrayList<Course> getCourseList() {
        return courseList;
    }

    /**
     * Throws on null; otherwise the given list object itself is stored, so the caller's later
     * edits show through the getter.
     */
    public final void setCourseList(ArrayList<Course> courseList) {
        Intrinsics.checkNotNullParameter(courseList, "<set-?>");
        this.courseList = courseList;
    }

    public OffersItemPopularCourse() {
        this.courseList = new ArrayList<>();
    }
}

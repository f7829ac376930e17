/*
 * Wraps a map keyed by string, kept as the same map instance that was passed in.
 */
package com.dornerio.tbapp.model;

import java.util.HashMap;

public class TestPacksFormatedData {
    public HashMap<String, CourseFormatedData> courseFormatedData;

    public TestPacksFormatedData(HashMap<String, CourseFormatedData> courseFormatedData) {
        this.courseFormatedData = courseFormatedData;
    }

}

package com.dornerio.tbapp.models.testbookSelect.response;

import java.util.List;

/**
 * The courses of a goal the student is enrolled in.
 */
public class EnrollCourseDetails {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private List<ClassesItem1> classes;

        public List<ClassesItem1> getClasses() { return classes; }
    }
}

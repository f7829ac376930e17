/*
 * Holds one exam's id, name, logo and number of tests.
 */
package com.dornerio.tbapp.model;

public class ExamAttributes {

    public String name, id, logo;
    public int testsCount;

    public ExamAttributes(String id, String name, int testsCount, String logo) {
        this.id = id;
        this.name = name;
        this.testsCount = testsCount;
        this.logo = logo;
    }
}

package com.dornerio.tbapp.models.vault;

import com.dornerio.tbapp.model.Test;

/**
 * What is kept of a saved test for its listing: the test itself, the exam it was saved under
 * (its label, an exam id that the saved tests screen groups by) and the course it belongs to.
 */
public class SavedTestMetaData {
    private String testId;
    private String courseName;
    private String label;
    private Test test;

    public SavedTestMetaData(String testId, String courseName) {
        this.testId = testId;
        this.courseName = courseName;
    }

    public SavedTestMetaData(Test test, String label, String courseName) {
        this.testId = test.id;
        this.test = test;
        this.label = label;
        this.courseName = courseName;
    }

    public String getTestId() {
        return testId;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getLabel() {
        return label;
    }

    public Test getTest() {
        return test;
    }
}

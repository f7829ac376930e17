package com.dornerio.tbapp.models.vault;

/**
 * What is kept of a saved test for its listing: its id and the course it belongs to.
 */
public class SavedTestMetaData {
    private String testId;
    private String courseName;

    public SavedTestMetaData(String testId, String courseName) {
        this.testId = testId;
        this.courseName = courseName;
    }

    public String getTestId() {
        return testId;
    }

    public String getCourseName() {
        return courseName;
    }
}

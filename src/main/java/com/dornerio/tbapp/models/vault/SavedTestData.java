package com.dornerio.tbapp.models.vault;

/**
 * The stored body of a saved test, kept under its test id.
 */
public class SavedTestData {
    private String testId;

    public SavedTestData(String testId) {
        this.testId = testId;
    }

    public String getTestId() {
        return testId;
    }
}

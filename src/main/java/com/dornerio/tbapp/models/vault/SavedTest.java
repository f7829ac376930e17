package com.dornerio.tbapp.models.vault;

/**
 * A test saved for offline use: its metadata and its data, both under the same test id.
 */
public class SavedTest {
    private final SavedTestMetaData testMetaData;
    private final SavedTestData testData;

    public SavedTest(SavedTestMetaData testMetaData, SavedTestData testData) {
        this.testMetaData = testMetaData;
        this.testData = testData;
    }

    public String getTestId() {
        return testMetaData.getTestId();
    }

    public SavedTestMetaData getTestMetaData() {
        return testMetaData;
    }

    public SavedTestData getTestData() {
        return testData;
    }
}

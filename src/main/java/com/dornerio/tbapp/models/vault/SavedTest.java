package com.dornerio.tbapp.models.vault;

import com.dornerio.tbapp.model.Test;

import java.util.ArrayList;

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

    /** The tests of the given saved metadata, in their order; entries without a test are skipped. */
    public static ArrayList<Test> getTestObjects(ArrayList<SavedTestMetaData> metas) {
        ArrayList<Test> tests = new ArrayList<>();
        for (SavedTestMetaData meta : metas) {
            if (meta != null && meta.getTest() != null) tests.add(meta.getTest());
        }
        return tests;
    }
}

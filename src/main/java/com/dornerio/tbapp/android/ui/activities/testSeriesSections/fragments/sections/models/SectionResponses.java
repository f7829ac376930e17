/*
 * Holds the state for a test series sections screen: the sections response, a flat list of section
 * items, a two-level map of item lists keyed by strings, and string-keyed flags and submitted
 * tests. The getters act like late-initialised properties, returning the stored value or throwing
 * when it was never set. The setters reject null, so a caller must set a field before reading it
 * through its getter.
 */
package com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models;

import com.dornerio.tbapp.models.testSeriesSections.TestSeriesSectionsResponses;
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.fragments.sections.models.testSumissionResponse.SubmittedTest;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SectionResponses {

    public TestSeriesSectionsResponses testSeriesSectionsResponses;

    public HashMap<String, Boolean> subSectionTestsAvailableHashMap;

    /**
     * The outer key picks an inner map, and the inner key picks a list that may hold items of any
     * type.
     */
    public HashMap<String, HashMap<String, ArrayList<Object>>> sectionsPagesHashMap;

    /**
     * submittedTests, subSectionCompleted and sectionCompleted have setters but no getters here,
     * so they are read through their public fields, which stay null until set.
     */
    public HashMap<String, SubmittedTest> submittedTests;

    public HashMap<String, Boolean> subSectionCompleted;

    public HashMap<String, Boolean> sectionCompleted;

    /**
     * Has a getter but no setter, so it can only be filled through the public field.
     */
    public ArrayList<Object> sectionItems;

    public final ArrayList<Object> getSectionItems() {
        ArrayList<Object> arrayList = this.sectionItems;
        if (arrayList != null) return arrayList;

        // This call always throws, so the return below is never reached, and an unset list shows
        // up as an exception naming sectionItems.
        Intrinsics.throwUninitializedPropertyAccessException("sectionItems");
        return null;
    }

    public final HashMap<String, HashMap<String, ArrayList<Object>>> getSectionsPagesHashMap() {
        HashMap<String, HashMap<String, ArrayList<Object>>> hashMap =  sectionsPagesHashMap;
        if (hashMap != null) return hashMap;

        Intrinsics.throwUninitializedPropertyAccessException("sectionsPagesHashMap");
        return null;
    }

    public final HashMap<String, Boolean> getSubSectionTestsAvailableHashMap() {
        HashMap<String, Boolean> hashMap = subSectionTestsAvailableHashMap;
        if (hashMap != null) return hashMap;

        Intrinsics.throwUninitializedPropertyAccessException("subSectionTestsAvailableHashMap");
        return null;
    }

    public final TestSeriesSectionsResponses getTestSeriesSectionsResponses() {
        TestSeriesSectionsResponses testSeriesSectionsResponses = this.testSeriesSectionsResponses;
        if (testSeriesSectionsResponses != null) return testSeriesSectionsResponses;

        Intrinsics.throwUninitializedPropertyAccessException("testSeriesSectionsResponses");
        return null;
    }

    public final void setSubSectionCompleted(HashMap<String, Boolean> hashMap) {
        // A null map fails here, so a field set through its setter is never null, though the
        // public fields can still be assigned null directly.
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.subSectionCompleted = hashMap;
    }

    public final void setSectionCompleted(HashMap<String, Boolean> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.sectionCompleted = hashMap;
    }

    public final void setSectionsPagesHashMap(HashMap<String, HashMap<String, ArrayList<Object>>> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.sectionsPagesHashMap = hashMap;
    }

    public final void setSubSectionTestsAvailableHashMap(HashMap<String, Boolean> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.subSectionTestsAvailableHashMap = hashMap;
    }

    public final void setSubmittedTests(HashMap<String, SubmittedTest> hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "<set-?>");
        this.submittedTests = hashMap;
    }
}

/*
 * Tests that the enrolled-tests diff callback never matches an enrolled TestSeries against a
 * LatestTestSeries, even when both share an id and a name.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments.explore.adapter.enrolledTests;

import static org.junit.Assert.assertFalse;

import com.dornerio.tbapp.models.livePanel.model.TestSeries;
import com.dornerio.tbapp.models.testSeriesSections.models.LatestTestSeries;
import com.google.gson.Gson;

import org.junit.Test;

public class EnrolledTestListDiffCallBackTest {

    @Test
    public void aLatestSeriesInPlaceOfAnEnrolledSeriesIsANewRow() {
        // Parsed with Gson so that only id and name are set.
        TestSeries enrolled = new Gson().fromJson("{\"id\":\"s1\",\"name\":\"Series\"}", TestSeries.class);
        LatestTestSeries latest = new LatestTestSeries("s1", null, null, 1, 2, "Series");
        EnrolledTestListDiffCallBack callBack = new EnrolledTestListDiffCallBack();

        // Different item types count as different rows, so the list removes one row and inserts
        // the other instead of updating in place.
        assertFalse(callBack.areItemsTheSame(enrolled, latest));
        assertFalse(callBack.areContentsTheSame(enrolled, latest));
    }
}

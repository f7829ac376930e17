/*
 * Robolectric test that a DoubtsItem keeps its requires-review flag and moderation status through
 * a Parcel write and read.
 */
package com.dornerio.tbapp.allDoubts;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain Application stands in for the app's own Application class, so none of its startup
 * runs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DoubtsItemModerationTest {

    @Test
    public void aDoubtAwaitingReviewKeepsItsModerationStatusThroughAParcel() {
        // The constructor takes neither value under test, so both are set afterwards through
        // setters; they must still be written by writeToParcel.
        DoubtsItem doubt = new DoubtsItem(false, false, false, "doubt", false, 0, "e1", "s1", false, "sid",
                false, "android", null, 0, "d1", null, "2024-03-05", false, new ArrayList<>(), null, "my_doubts_page");
        doubt.setRequiresReview(true);
        doubt.setModStatus("pending");

        Parcel parcel = Parcel.obtain();
        doubt.writeToParcel(parcel, 0);
        // Reading starts again at position 0, where writeToParcel began.
        parcel.setDataPosition(0);
        DoubtsItem restored = DoubtsItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("pending", restored.getModStatus());
        // Compared with assertEquals against true, so the getter's result is boxed before the
        // comparison.
        assertEquals(true, restored.getRequiresReview());
    }
}

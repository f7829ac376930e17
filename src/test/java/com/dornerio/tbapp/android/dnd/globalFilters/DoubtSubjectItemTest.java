/*
 * Parcels a DoubtSubjectItem whose searchType, the last constructor argument, is null, and checks
 * that it reads back equal with searchType still null.
 */
package com.dornerio.tbapp.android.dnd.globalFilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoubtSubjectItemTest {

    @Test
    public void subjectWithoutSearchTypeSurvivesAParcel() {
        // Gson leaves searchType null when the field is absent from the response
        DoubtSubjectItem item = new DoubtSubjectItem(null, 3, "s1", "Maths", "subject", 0, false, true, null);
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewound so the CREATOR below reads from the start.
        parcel.setDataPosition(0);

        DoubtSubjectItem read = DoubtSubjectItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(item, read);
        assertNull(read.getSearchType());
    }
}

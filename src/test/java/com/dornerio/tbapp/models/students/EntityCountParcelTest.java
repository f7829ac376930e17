/*
 * Writes an EntityCount, with AllPYPCategoriesTestCount set to 12, into a Parcel and rebuilds it
 * through CREATOR. It then checks that both that count and the module count of 28 come back.
 */
package com.dornerio.tbapp.models.students;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityCountParcelTest {

    @Test
    public void thePreviousYearPaperCountSurvivesAParcel() {
        EntityCount count = new EntityCount(1, 50, 2, 3, 4, 5, 6, 7);
        count.setAllPYPCategoriesTestCount(12);

        Parcel parcel = Parcel.obtain();
        count.writeToParcel(parcel, 0);
        // Rewinds the Parcel so that CREATOR reads from the first written value.
        parcel.setDataPosition(0);
        EntityCount read = EntityCount.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(Integer.valueOf(12), read.getAllPYPCategoriesTestCount());
        assertEquals(28, read.getModuleCount());
    }
}

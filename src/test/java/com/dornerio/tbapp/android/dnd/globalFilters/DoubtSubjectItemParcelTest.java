/*
 * Round-trips DoubtSubjectItem through a Parcel with roundTrip, once with a chapter list and once
 * with the list and count null, then compares the copy with the original and field by field.
 */
package com.dornerio.tbapp.android.dnd.globalFilters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import com.dornerio.tbapp.models.dnd.DoubtChapterItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DoubtSubjectItemParcelTest {

    private static DoubtSubjectItem roundTrip(DoubtSubjectItem item) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        // Rewound so CREATOR reads from the first written byte.
        parcel.setDataPosition(0);
        DoubtSubjectItem read = DoubtSubjectItem.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void subjectComesBackWithItsChaptersAndChildrenCount() {
        ArrayList<DoubtChapterItem> chapters = new ArrayList<>();
        // Its first argument is left null; the test's last check reads this chapter back.
        chapters.add(new DoubtChapterItem(null, "c1", "Algebra", "chapter", true));
        DoubtSubjectItem item = new DoubtSubjectItem(chapters, 4, "s1", "Maths", "subject", 1, true, false, "show_both");

        DoubtSubjectItem read = roundTrip(item);

        // Equality covers the fields the item compares, so lost fields show up here before the
        // named checks below.
        assertEquals(item, read);
        assertEquals(1, read.getChildrenCount());
        assertEquals("show_both", read.getSearchType());
        // a null chapter count stays null rather than turning into 0
        assertNull(read.getChildren().get(0).getCount());
    }

    @Test
    public void missingChaptersAndCountStayNull() {
        DoubtSubjectItem read = roundTrip(new DoubtSubjectItem(null, null, "s2", null, null, 0, false, true, ""));

        assertNull(read.getChildren());
        assertNull(read.getCount());
        assertEquals(true, read.isSelected());
    }
}

/*
 * Checks PracticeStat accuracy in two cases: a stat with nothing attempted gives 0, and a stat
 * read back from a hand-written Parcel counts partly correct answers as half.
 */
package com.dornerio.tbapp.models.misc;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PracticeStatAccuracyTest {

    @Test
    public void partlyCorrectAnswersCountHalfAndNoAttemptsGiveZero() {
        assertEquals(0f, new PracticeStat().getAccuracy(), 0.001f);

        // 8 attempted: 3 correct, 2 partly correct, 3 incorrect -> (3 + 1) / 8 = 50%.
        Parcel parcel = Parcel.obtain();
        // The Parcel constructor reads values back in exactly this order, so a shift in any write
        // misaligns every later field.
        parcel.writeInt(8);
        parcel.writeInt(10);
        for (int count : new int[]{3, 2, 3, 2}) {
            parcel.writeInt(count);
            parcel.writeLong(0L);
        }
        // Writing left the position at the end, so it is rewound before the constructor reads.
        parcel.setDataPosition(0);
        PracticeStat stat = new PracticeStat(parcel);
        parcel.recycle();
        assertEquals(50f, stat.getAccuracy(), 0.001f);
    }
}

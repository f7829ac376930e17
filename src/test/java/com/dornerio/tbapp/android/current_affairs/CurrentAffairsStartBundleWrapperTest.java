/*
 * Writes a CurrentAffairsStartBundleWrapper with writeToParcel and rebuilds it through CREATOR,
 * checking that the start tab, quiz flag and date come back unchanged.
 */
package com.dornerio.tbapp.android.current_affairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Parcel;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurrentAffairsStartBundleWrapperTest {

    @Test
    public void theTabQuizFlagAndDateSurviveAParcel() {
        CurrentAffairsStartBundleWrapper wrapper = new CurrentAffairsStartBundleWrapper();
        wrapper.setStartTab(2);
        wrapper.setShouldStartQuiz(true);
        wrapper.setDate(new Date(1700000000000L));

        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        // Reading starts at the current position, so it is rewound to the start of what was
        // written.
        parcel.setDataPosition(0);
        CurrentAffairsStartBundleWrapper restored = CurrentAffairsStartBundleWrapper.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, restored.getStartTab());
        assertTrue(restored.getShouldStartQuiz());
        // Date equality compares the millisecond value, so any precision lost in the parcel shows
        // up here.
        assertEquals(new Date(1700000000000L), restored.getDate());
    }
}

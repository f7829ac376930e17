/*
 * Covers two PassUtil edge cases. buildStartsFrom returns null for a passes event built with an
 * empty data string. For the countdown, the timer is started, fetched through PassUtil's static
 * getter and cancelled so no real tick runs, then one tick is driven by hand.
 */
package com.dornerio.tbapp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.dornerio.tbapp.models.events.EventGsonTBPasses;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

/** A passes response without data, and the offer countdown in its last day. */
@RunWith(RobolectricTestRunner.class)
public class PassUtilEdgeCasesTest {

    @Test
    public void aPassesResponseWithoutDataBuildsNoStartsFromItem() {
        assertNull(PassUtil.Companion.buildStartsFrom(new EventGsonTBPasses(true, "")));
    }

    @Test
    public void anOfferEndingInFiveDaysShowsHoursInItsLastDay() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        Date now = new Date();
        // The offer ends five days ahead; the hand-made tick below stands for a moment when less
        // than a day is left.
        PassUtil.Companion.startCountdown(view, new Date(now.getTime() + 5 * 86_400_000L), now);
        CountDownTimer timer = PassUtil.getTimer();
        timer.cancel();

        // 3,723,000 ms is 1 h, 2 min and 3 s, which the text shows as 01:02:03.
        timer.onTick(3_723_000L);

        assertEquals(" 01:02:03 Left", view.getText().toString());
    }
}

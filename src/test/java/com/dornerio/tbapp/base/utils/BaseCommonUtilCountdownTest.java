/*
 * Builds the countdown with a four-day total and feeds it one tick of 1 h 2 min 3 s left. The
 * banner must then read " 01:02:03 Left, Hurry up": with under three days left, the time shows as
 * zero-padded hours, minutes and seconds after a leading space.
 */
package com.dornerio.tbapp.base.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.TimeUnit;

/** The offer countdown banner text as the time left runs down. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseCommonUtilCountdownTest {

    @Test
    public void countdownStartedWithFourDaysShowsHoursOnceUnderThreeDaysLeft() {
        TextView view = new TextView(RuntimeEnvironment.getApplication());
        BaseCommonUtil.Companion2 timer = new BaseCommonUtil.Companion2(TimeUnit.DAYS.toMillis(4), view);

        timer.onTick(TimeUnit.HOURS.toMillis(1) + TimeUnit.MINUTES.toMillis(2) + TimeUnit.SECONDS.toMillis(3));

        assertEquals(" 01:02:03 Left, Hurry up", view.getText().toString());
    }
}

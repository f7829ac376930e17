package com.dornerio.tbapp.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The live-class status rules of CoursesUtil: live now, over, and the time difference they rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoursesUtilTest {

    private static final long ONE_HOUR_NANOS = 3_600_000_000_000L;

    @Test
    public void liveStatusAndTimeDifference() {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        CoursesUtil.Companion util = CoursesUtil.companion;

        // Started ten minutes ago, lasts an hour: live now.
        assertEquals("live_now", util.getLiveStatus(resources,
                "2024-05-01T10:10:00Z", "2024-05-01T10:00:00Z", ONE_HOUR_NANOS));
        // Started two hours ago, lasted an hour: over.
        assertEquals("live_class_expired", util.getLiveStatus(resources,
                "2024-05-01T12:00:00Z", "2024-05-01T10:00:00Z", ONE_HOUR_NANOS));
        // Starts in twenty minutes: within the hour before the start.
        assertEquals("live_in_x_time", util.getLiveStatus(resources,
                "2024-05-01T09:40:00Z", "2024-05-01T10:00:00Z", ONE_HOUR_NANOS));

        // The difference is start minus now, in milliseconds: negative once the class has begun.
        assertEquals(-600_000L, util.getTimeDifference("2024-05-01T10:00:00Z", "2024-05-01T10:10:00Z"));
        assertEquals(1_200_000L, util.getTimeDifference("2024-05-01T10:20:00Z", "2024-05-01T10:00:00Z"));
    }
}

package com.dornerio.tbapp.analyticsinit;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.webengage.sdk.android.WebEngage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** An email change reported before any login in a fresh process reaches the WebEngage user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebEngageAnalyticsTest {

    @Test
    public void anEmailChangeBeforeLoginReachesTheUser() {
        WebEngageAnalytics.user = null;

        WebEngageAnalytics.setEmail("asha@example.in");

        assertEquals("asha@example.in", WebEngage.get().user().email);
    }
}

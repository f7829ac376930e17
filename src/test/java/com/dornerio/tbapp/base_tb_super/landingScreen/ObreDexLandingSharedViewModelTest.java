/*
 * Swaps the analytics dispatcher for one that does nothing, clears the events the WebEngage SDK
 * holds, fires the read-more click on the landing view model and checks exactly one event reaches
 * WebEngage with the screen, goal id and goal name as attributes.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.AnalyticsDispatcher;
import com.webengage.sdk.android.WebEngage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The read-more click on the goal landing page, as WebEngage receives it. */
@RunWith(RobolectricTestRunner.class)
public class ObreDexLandingSharedViewModelTest {

    @Test
    public void readMoreClickSendsTheGoalAsTheProduct() {
        Application app = RuntimeEnvironment.getApplication();
        AnalyticsDispatcher previous = Analytics.dispatcher;
        // Replaces the shared static dispatcher with one that ignores every event; the finally
        // block puts the old one back so later tests are unaffected.
        Analytics.dispatcher = (event, provider) -> { };
        try {
            // Clears events left by earlier work so the count of one holds.
            WebEngage.get().analytics().events.clear();

            new ObreDexLandingSharedViewModel().trackReadMore("goal-42", "SSC Exams", "ZalteTia Landing Page", app);

            List<com.webengage.sdk.android.Analytics.TrackedEvent> sent = WebEngage.get().analytics().events;
            assertEquals(1, sent.size());
            assertEquals("zaltetia_readmore_clicked", sent.get(0).name);
            assertEquals("ZalteTia Landing Page", sent.get(0).attributes.get("screen"));
            assertEquals("goal-42", sent.get(0).attributes.get("productID"));
            assertEquals("SSC Exams", sent.get(0).attributes.get("productName"));
        } finally {
            Analytics.dispatcher = previous;
        }
    }
}

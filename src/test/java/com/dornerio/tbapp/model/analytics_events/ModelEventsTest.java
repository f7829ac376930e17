package com.dornerio.tbapp.model.analytics_events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.FirebaseAnalyticsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;

/**
 * The model events reach the analytics layer through its BaseEvent: what each provider reads there
 * is what the event builds for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ModelEventsTest {

    @Test
    public void comboPackEventGivesTheProvidersItsMapAndStopsBranchOnRequest() {
        FirebaseAnalyticsManager.currentScreenName = "Passes";
        ComboPackEvent event = new ComboPackEvent("Combo", "p1", "", true);

        assertTrue(event.isTrackedBy(Analytics.AnalyticsProvider.WEB_ENGAGE));
        assertFalse(event.isTrackedBy(Analytics.AnalyticsProvider.BRANCH));
        assertFalse(event.isTrackedBy(Analytics.AnalyticsProvider.FIREBASE));

        // WebEngage reads getFirebaseParams: the screen open now, and no key for the empty click text
        HashMap<String, Object> params = event.getFirebaseParams();
        assertEquals("Passes", params.get("screen"));
        assertEquals("p1", params.get("productID"));
        assertFalse(params.containsKey("clickText"));
        assertEquals(params, event.getPlatformParams());
    }

    @Test
    public void rateNowEventGoesToMixpanelOnlyWithTheEmptyMarker() {
        RateNowEvent event = new RateNowEvent();

        assertTrue(event.isTrackedBy(Analytics.AnalyticsProvider.MIX_PANEL));
        assertFalse(event.isTrackedBy(Analytics.AnalyticsProvider.FB));
        assertEquals("", event.getPlatformParams().get(BaseEvent.EMPTY));
    }
}

/*
 * Reports which A/B experiment a screen belongs to, as a Firebase-only event whose Bundle holds
 * one entry, built once in the constructor and returned by getBundle.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScreenABTestingEventAttributes;

/**
 * Destination: Firebase(OnlyBundleEvents)
 * To be used for sending event data in Bundle format.
 */
public final class ScreenAbTestingEvent extends BaseEvent {

    public static final Companion companion = new Companion();

    public ScreenABTestingEventAttributes attributes = new ScreenABTestingEventAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public ScreenAbTestingEvent(ScreenABTestingEventAttributes screenABTestingEventAttributes) {
        eventName = "screen_ab_testing";
        this.attributes = screenABTestingEventAttributes;
        Bundle b = new Bundle();
        // The experiment value is stored under the key screen; it is the bundle's only entry.
        b.putString("screen", this.attributes.getExperiment());
        this.bundle = b;
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Reference comparison on the enum, so a null provider gives false and every provider but
        // FIREBASE is rejected.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }


    }
}

/*
 * Turns test-series unenrollment attributes into a Firebase-only analytics event named
 * test_series_unenrolled. The constructor reads four string attributes once into a Bundle.
 * getBundle and getEventName then return that fixed state, and isTrackedBy accepts only FIREBASE.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesUnenrolledAtrributes;

public final class TestSeriesUnenrolledEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public TestSeriesUnenrolledAtrributes attributes = new TestSeriesUnenrolledAtrributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public TestSeriesUnenrolledEvent(
            TestSeriesUnenrolledAtrributes testSeriesUnenrolledAtrributes) {
        super();
        this.eventName = "test_series_unenrolled";
        this.attributes = testSeriesUnenrolledAtrributes;

        // A local Bundle holds productID, productName, target and screen. It replaces the empty
        // field Bundle once it is assigned below.
        Bundle bundle = new Bundle();
        bundle.putString("productID", testSeriesUnenrolledAtrributes.getProductID());
        bundle.putString("productName", testSeriesUnenrolledAtrributes.getProductName());
        bundle.putString("target", testSeriesUnenrolledAtrributes.getTarget());
        bundle.putString("screen", testSeriesUnenrolledAtrributes.getScreen());
        this.bundle = bundle;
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
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // A null provider returns false before the switch, which would otherwise throw on a null
        // enum value.
        if (analyticsProvider == null) {
            return false;
        }
        switch (analyticsProvider) {
            case FIREBASE:
                return true;
            default:
                return false;
        }
    }

    /**
     * Empty nested class; its single static instance holds no state or behaviour.
     */
    public static final class Companion {
        public Companion() { }
    }


}

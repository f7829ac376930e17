/*
 * Packages a generic click event. The constructor writes four caller-given strings into a Bundle
 * under fixed keys, and getBundle and getEventName hand that Bundle and the fixed name to whatever
 * dispatches BaseEvent instances.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

public final class AnalyticsEvent extends BaseEvent {
    public final String eventName = "Click";
    public final Bundle bundle = new Bundle();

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
        return false;
    }

    public AnalyticsEvent(String screenCategory, String specificScreen, String action, String label) {
        super();
        // Each value is stored as given, so a null argument is stored as a null string under its
        // key.
        this.bundle.putString("screenCategory", screenCategory);
        this.bundle.putString("specificScreen", specificScreen);
        this.bundle.putString("action", action);
        this.bundle.putString("label", label);
    }
}

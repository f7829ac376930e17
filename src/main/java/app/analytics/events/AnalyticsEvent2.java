package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

/**
 * "Click" event with the screen category, the specific screen, the action, a label and a value
 * (such as a module's id and name), sent to Firebase.
 */
public final class AnalyticsEvent2 extends BaseEvent {
    public final String eventName = "Click";
    public final Bundle bundle = new Bundle();

    public AnalyticsEvent2(String screenCategory, String specificScreen, String action, String label, String value) {
        this.bundle.putString("screenCategory", screenCategory);
        this.bundle.putString("specificScreen", specificScreen);
        this.bundle.putString("action", action);
        this.bundle.putString("label", label);
        this.bundle.putString("value", value);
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
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }
}

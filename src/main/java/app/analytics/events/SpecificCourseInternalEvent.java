/*
 * Packages a Firebase-only event named Download. The constructor writes five caller-given strings
 * into the final Bundle under fixed keys, and getBundle returns that Bundle.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

public final class SpecificCourseInternalEvent extends BaseEvent {
    public final String eventName = "Download";
    /**
     * Created with the instance and filled in the constructor, so it is already complete when
     * getBundle is first called.
     */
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
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public SpecificCourseInternalEvent(String screenCategory, String courseName, String action, String entityID, String entityName) {
        super();
        // Values are stored as given, including null.
        this.bundle.putString("screenCategory", screenCategory);
        this.bundle.putString("courseName", courseName);
        this.bundle.putString("action", action);
        this.bundle.putString("entityID", entityID);
        this.bundle.putString("entityName", entityName);
    }
}

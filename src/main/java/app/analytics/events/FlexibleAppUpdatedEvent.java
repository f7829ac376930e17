/*
 * Wraps the outcome of a flexible app update as an event that only Firebase tracks. The
 * constructor copies the attribute values into a Bundle once, and getBundle returns that same
 * instance. isTrackedBy accepts FIREBASE alone.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.FlexibleAppUpdatedAttributes;
import com.dornerio.tbapp.constants.MasterclassConstants;

/**
 * Destination: Firebase(OnlyBundleEvents)
 * To be used for sending event data in Bundle format.
 */
public final class FlexibleAppUpdatedEvent extends BaseEvent {

    public static final Companion companion = new Companion();

    public FlexibleAppUpdatedAttributes attributes = new FlexibleAppUpdatedAttributes();
    public Bundle bundle = new Bundle();
    /**
     * Final and set in the constructor, so the name cannot change after construction.
     */
    public final String eventName;

    public FlexibleAppUpdatedEvent(FlexibleAppUpdatedAttributes flexibleAppUpdatedAttributes) {
        eventName = "flexible_app_updated";
        this.attributes = flexibleAppUpdatedAttributes;
        Bundle b = new Bundle();
        b.putString("olderVersion", this.attributes.getCurrentVersion());
        b.putString("newVersion", this.attributes.getUpdateType());
        b.putString("category", this.attributes.getUpdateStatus());
        // The screen value is the only entry not taken straight from a getter:
        // MasterclassConstants.companion.appendZaltetiaSuffix combines the event name with the
        // available version.
        b.putString("screen", MasterclassConstants.companion.appendZaltetiaSuffix("flexible_app_updated", attributes.getAvailableVersion()));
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
        // Enum values are compared by reference, so a null provider gives false here rather than
        // an exception.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}

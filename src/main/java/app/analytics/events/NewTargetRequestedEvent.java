/*
 * Records a request for a new exam target as a Firebase-only event. The exam name is kept in a
 * field and placed in the bundle under a single key when the event is constructed.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NewTargetRequestedEvent extends BaseEvent {
    public final String eventName;
    public final String examName;
    public Bundle bundle;
    public final static Companion companion = new Companion(null);


    /**
     * A null exam name is accepted and stored as a null value under the target key.
     */
    public NewTargetRequestedEvent(String examName) {
        super();

        this.examName = examName;
        this.bundle = new Bundle();
        this.eventName = "new_target_requested";

        Bundle bundle = new Bundle();
        bundle.putString("target", examName);
        this.bundle = bundle;


    }

    /**
     * Returns the bundle built in the constructor, so repeated calls share one object.
     */
    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    /**
     * Only Firebase tracks this event.
     */
    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return (provider == Analytics.AnalyticsProvider.FIREBASE);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

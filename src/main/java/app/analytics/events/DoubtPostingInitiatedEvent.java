/*
 * Builds a Firebase-only "doubt_posting_initiated" event from a type string and an integer count.
 * The constructor copies both values into a Bundle, and getBundle returns that Bundle as is.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtPostingInitiatedAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtPostingInitiatedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "doubt_posting_initiated";
    /**
     * Replaced by the constructor argument before any method can read it.
     */
    public DoubtPostingInitiatedAttributes attributes = new DoubtPostingInitiatedAttributes(null, 0, 3, null);
    public Bundle params = new Bundle();

    public DoubtPostingInitiatedEvent(DoubtPostingInitiatedAttributes attributes) {
        super();
        // A null attributes object throws here before any field changes.
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        this.attributes = attributes;
        Bundle bundle = new Bundle();
        bundle.putString("type", attributes.getType());
        // The count is stored as an int, so a count of zero is sent as 0 rather than left out.
        bundle.putInt("hasImages", attributes.getCount());
        this.params = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Providers other than Firebase receive false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

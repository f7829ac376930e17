/*
 * Records a Firebase-only "api_blocked" analytics event that carries one string parameter, medium.
 * The constructor fixes the name and builds the Bundle once, and the getters only hand those
 * stored values back.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApiBlockedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName;
    public Bundle params;
    public final String medium;

    /**
     * A null medium throws before any field is assigned; otherwise the bundle holds exactly one
     * entry under "medium".
     */
    public ApiBlockedEvent(String medium) {
        super();
        Intrinsics.checkNotNullParameter(medium, "medium");
        this.medium = medium;
        this.eventName = "api_blocked";
        Bundle bundle = new Bundle();
        bundle.putString("medium", medium);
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
        // Every provider other than Firebase gets false, so other providers skip this event.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

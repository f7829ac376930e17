/*
 * Builds a Firebase-only analytics event for a news popup impression. The constructor makes the
 * bundle once, with a single entry read from the attributes. getBundle returns that same instance
 * on every call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsPopupImpressionAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CANewsPopupImpressionEvent extends BaseEvent {

    public CANewsPopupImpressionAttributes attributes = new CANewsPopupImpressionAttributes();
    public final String eventName;
    public Bundle bundle;

    public final static Companion companion = new Companion(null);


    /**
     * The incoming attributes replace the default instance made by the field initializer. After
     * construction the field always holds the caller's object, which must be non-null because its
     * getter is called.
     */
    public CANewsPopupImpressionEvent(CANewsPopupImpressionAttributes caNewsPopupImpressionAttributes) {
        super();

        eventName = "ca_feed_popup_impression";


        this.attributes = caNewsPopupImpressionAttributes;
        this.bundle = new Bundle();

        Bundle bundle = new Bundle();
        bundle.putString("screen", caNewsPopupImpressionAttributes.getNewsId());
        this.bundle = bundle;


    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    /**
     * The name is fixed in the constructor and never changes afterwards.
     */
    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return (provider == Analytics.AnalyticsProvider.FIREBASE);
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker is unused. The overload exists so the static field can be created with a null
         * argument.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

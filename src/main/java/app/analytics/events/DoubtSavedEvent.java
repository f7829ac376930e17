/*
 * Produces a "doubt_saved" analytics event for Firebase only. It carries the type, doubt ID and
 * subject taken from the same doubts attributes type that the answer-vote event uses. The
 * constructor builds the Bundle once, and getBundle and getEventName return stored values.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DoubtSavedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "doubt_saved";
    public DoubtsAttributes attributes = new DoubtsAttributes();
    public Bundle params = new Bundle();

    /**
     * Only three values are copied, all as strings; the image flag that the same attributes type
     * exposes is not sent with this event. A null argument throws before the bundle is built.
     */
    public DoubtSavedEvent(DoubtsAttributes doubtSavedEventAttributes) {
        super();
        Intrinsics.checkNotNullParameter(doubtSavedEventAttributes, "doubtSavedEventAttributes");
        attributes = doubtSavedEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("type", doubtSavedEventAttributes.getType());
        bundle.putString("doubtID", doubtSavedEventAttributes.getDoubtID());
        bundle.putString("subject", doubtSavedEventAttributes.getSubject());
        params = bundle;
    }

    @Override
    public Bundle getBundle() {
        // Returns the bundle built in the constructor, so later changes to the public attributes
        // field are not reflected.
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Every provider except Firebase gets false.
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

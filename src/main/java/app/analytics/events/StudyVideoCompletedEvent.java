/*
 * Reports a "study_video_completed" event to Firebase only. The constructor copies entity ID and
 * name, screen, click text, target, type and watch time from the completion attributes into a
 * Bundle. Watch time is stored as a long and the other values as strings. getBundle returns that
 * Bundle, and getEventName returns the fixed name.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanVideoCompletedEventAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StudyVideoCompletedEvent extends BaseEvent{
    public static final Companion Companion = new Companion(null);

    /**
     * A final field with an initializer, so it is set before the constructor body runs.
     */
    public final String eventName = "study_video_completed";

    /**
     * Overwritten by the constructor; the methods do not read it afterwards.
     */
    public GalveVanVideoCompletedEventAttributes attributes = new GalveVanVideoCompletedEventAttributes();
    public Bundle params = new Bundle();

    /**
     * The null check runs before any assignment, so a null argument leaves no object at all.
     * params is a one-time snapshot of the attribute values.
     */
    public StudyVideoCompletedEvent(GalveVanVideoCompletedEventAttributes galveVanVideoCompletedEventAttributes) {
        super();
        Intrinsics.checkNotNullParameter(galveVanVideoCompletedEventAttributes, "galveVanVideoCompletedEventAttributes");
        attributes = galveVanVideoCompletedEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("entityID", galveVanVideoCompletedEventAttributes.getEntityID());
        bundle.putString("screen", galveVanVideoCompletedEventAttributes.getScreen());
        bundle.putString("clickText", galveVanVideoCompletedEventAttributes.getClickText());
        // Watch time comes from the getter as a number, so unlike the picture-in-picture event
        // there is no string parsing that could throw.
        bundle.putLong("watchTime", galveVanVideoCompletedEventAttributes.getWatchTime());
        bundle.putString("target", galveVanVideoCompletedEventAttributes.getTarget());
        bundle.putString("entityName", galveVanVideoCompletedEventAttributes.getEntityName());
        bundle.putString("type", galveVanVideoCompletedEventAttributes.getType());
        params = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.params;
    }

    @Override
    public String getEventName() {
        return this.eventName == null? "select_video_completed" : this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only Firebase receives this event; any other provider gets false.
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

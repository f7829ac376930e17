/*
 * Builds a "course_video_started" event that is sent only to Firebase. The constructor checks that
 * the attributes object is present and copies eight of its string values into a Bundle under fixed
 * keys. It stores both the attributes and the Bundle, and getBundle returns the Bundle.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoStartedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseVideoStartedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "course_video_started";
    public CourseVideoStartedEventAttributes attributes = new CourseVideoStartedEventAttributes();
    /**
     * Starts as an empty Bundle and is swapped for the filled one at the end of the constructor,
     * so getBundle never returns null.
     */
    public Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getEventName() {
        return this.eventName;
    }

    public CourseVideoStartedEvent(CourseVideoStartedEventAttributes courseVideoStartedEventAttributes) {
        Intrinsics.checkNotNullParameter(courseVideoStartedEventAttributes, "courseVideoStartedEventAttributes");
        this.attributes = courseVideoStartedEventAttributes;
        // The Bundle is built in a local variable and assigned only once it is complete, so the
        // field holds either the empty default or the full set of keys.
        Bundle bundle = new Bundle();
        bundle.putString("entityID", courseVideoStartedEventAttributes.getEntityID());
        bundle.putString("productID", courseVideoStartedEventAttributes.getProductID());
        bundle.putString("screen", courseVideoStartedEventAttributes.getScreen());
        bundle.putString("clickText", courseVideoStartedEventAttributes.getClickText());
        bundle.putString("productName", courseVideoStartedEventAttributes.getProductName());
        bundle.putString("target", courseVideoStartedEventAttributes.getTarget());
        bundle.putString("entityName", courseVideoStartedEventAttributes.getEntityName());
        bundle.putString("type", courseVideoStartedEventAttributes.getType());
        this.bundle = bundle;
    }

    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Every other provider gets false, so this event reaches only Firebase.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Ignores the marker and delegates to the plain constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

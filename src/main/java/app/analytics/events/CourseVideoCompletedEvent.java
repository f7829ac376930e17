/*
 * Builds a Firebase-only analytics event for a finished course video. The constructor copies eight
 * strings from the attributes into a new Bundle. getBundle and getEventName then return the stored
 * bundle and fixed name.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVideoCompletedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseVideoCompletedEvent extends BaseEvent {

    public final String eventName;
    public CourseVideoCompletedEventAttributes attributes = new CourseVideoCompletedEventAttributes();
    public Bundle bundle = new Bundle();
    public final static Companion companion = new Companion(null);

    /**
     * The bundle is filled from the parameter, so it does not depend on when the field is
     * assigned. The parameter must still be non-null.
     */
    public CourseVideoCompletedEvent(CourseVideoCompletedEventAttributes courseVideoCompletedEventAttributes) {
        super();

        this.eventName = "course_video_completed";
        this.attributes = courseVideoCompletedEventAttributes;
        Bundle bundle = new Bundle();

        // Key order in a Bundle carries no meaning; each key holds one string, and null getter
        // results are stored as null.
        bundle.putString("entityID", courseVideoCompletedEventAttributes.getEntityID());
        bundle.putString("productID", courseVideoCompletedEventAttributes.getProductId());
        bundle.putString("screen", courseVideoCompletedEventAttributes.getScreen());
        bundle.putString("clickText", courseVideoCompletedEventAttributes.getClickText());
        bundle.putString("productName", courseVideoCompletedEventAttributes.getProductName());
        bundle.putString("target", courseVideoCompletedEventAttributes.getTarget());
        bundle.putString("entityName", courseVideoCompletedEventAttributes.getEntityName());
        bundle.putString("type", courseVideoCompletedEventAttributes.getType());

        this.bundle = bundle;
    }



    /**
     * No copy is made: every caller receives the one Bundle built in the constructor.
     */
    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return (provider == Analytics.AnalyticsProvider.FIREBASE);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is discarded, and the call falls through to the empty constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}

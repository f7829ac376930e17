/*
 * Turns course-test-started attributes into a Firebase-only analytics event. The constructor reads
 * eight strings into a fresh Bundle, and getBundle returns that bundle unchanged afterwards. The
 * event name is also fixed once at construction.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseTestStartedAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseTestStartedEvent extends BaseEvent {

    public final String eventName;
    public CourseTestStartedAttributes attributes = new CourseTestStartedAttributes();
    public Bundle bundle = new Bundle();
    public final static Companion Companion = new Companion(null);


    /**
     * Field initializers run before this body, so the default attributes and bundle are created
     * first and then replaced here.
     */
    public CourseTestStartedEvent(CourseTestStartedAttributes courseTestStartedAttributes) {
        super();

        this.eventName = "course_test_started";
        this.attributes = courseTestStartedAttributes;
        Bundle bundle = new Bundle();

        // These getters read the field, not the parameter, so the assignment above must stay
        // before them. If it were moved below, the bundle would be filled from the default
        // attributes instance.
        bundle.putString("entityID", attributes.getEntityId());
        bundle.putString("productID", attributes.getProductId());
        bundle.putString("type", attributes.getType());
        bundle.putString("screen", attributes.getScreen());
        bundle.putString("clickText", attributes.getClickText());
        bundle.putString("productName", attributes.getProductName());
        bundle.putString("target", attributes.getTarget());
        bundle.putString("entityName", attributes.getEntityName());

        this.bundle = bundle;

    }

    /**
     * Returns the shared instance, not a copy, so a caller that edits it changes what every later
     * call sees.
     */
    @Override
    public Bundle getBundle() {
        return bundle;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    /**
     * Only the Firebase provider gets this event; every other provider, and null, yields false.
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

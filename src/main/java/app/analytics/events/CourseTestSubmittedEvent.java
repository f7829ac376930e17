/*
 * Wraps course-test-submitted attributes in an analytics event sent only to Firebase. Eight
 * attribute strings are copied into a new Bundle during construction. The getters then return that
 * bundle and the fixed event name.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseTestSubmittedAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseTestSubmittedEvent extends BaseEvent {

    public final String eventName;
    public CourseTestSubmittedAttributes attributes = new CourseTestSubmittedAttributes();
    public Bundle bundle = new Bundle();
    public final static Companion Companion = new Companion(null);

    /**
     * Requires non-null attributes. The argument overwrites the default object created by the
     * field initializer before any getter runs.
     */
    public CourseTestSubmittedEvent(CourseTestSubmittedAttributes courseTestSubmittedAttributes) {
        super();

        this.eventName = "course_test_submitted";
        this.attributes = courseTestSubmittedAttributes;
        Bundle bundle = new Bundle();

        // The getters read the attributes field assigned just above, so that assignment must come
        // first. Otherwise the default instance would supply every value.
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
     * The same Bundle object is returned on every call, so edits made by one caller are visible to
     * the next.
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
     * An enum reference comparison: true only for Firebase, false for any other provider or null.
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

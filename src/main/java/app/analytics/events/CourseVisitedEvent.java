/*
 * Builds a "course_visited" event for Firebase only from a non-null attributes object. The
 * constructor copies product ID, product name, target and screen into a Bundle, and getBundle
 * returns it.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseVisitedAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseVisitedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "course_visited";
    /**
     * The default instance exists only until the constructor body replaces it with the argument.
     */
    public CourseVisitedAttributes attributes = new CourseVisitedAttributes();
    public Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return this.bundle;
    }

    public String getEventName() {
        return this.eventName;
    }

    public CourseVisitedEvent(CourseVisitedAttributes courseVisitedAttributes) {
        Intrinsics.checkNotNullParameter(courseVisitedAttributes, "courseVisitedAttributes");
        this.attributes = courseVisitedAttributes;
        // A getter that returns null still leaves its key in the Bundle, mapped to null.
        Bundle bundle = new Bundle();
        bundle.putString("productID", courseVisitedAttributes.getProductID());
        bundle.putString("productName", courseVisitedAttributes.getProductName());
        bundle.putString("target", courseVisitedAttributes.getTarget());
        bundle.putString("screen", courseVisitedAttributes.getScreen());
        this.bundle = bundle;
    }

    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Compares the enum constant by reference, so a null provider yields false rather than
        // throwing.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

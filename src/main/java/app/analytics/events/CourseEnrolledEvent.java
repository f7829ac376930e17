/*
 * Describes a "course_enrolled" analytics event sent only to Firebase. The constructor keeps the
 * enrollment attributes in a public field and copies product ID, product name, target and screen
 * into a Bundle. getBundle and getEventName then return those stored values unchanged on every
 * call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseEnrolledAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseEnrolledEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "course_enrolled";
    /**
     * Overwritten by the constructor; none of this class's methods read this field after
     * construction.
     */
    public CourseEnrolledAttributes attributes = new CourseEnrolledAttributes();
    public Bundle params = new Bundle();

    /**
     * The null check runs first, so a null argument throws before params is built. The bundle is
     * built once, so reassigning attributes later does not change what getBundle returns.
     */
    public CourseEnrolledEvent(CourseEnrolledAttributes courseEnrolledAttributes) {
        super();
        Intrinsics.checkNotNullParameter(courseEnrolledAttributes, "courseEnrolledAttributes");
        attributes = courseEnrolledAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("productID", courseEnrolledAttributes.getProductID());
        bundle.putString("productName", courseEnrolledAttributes.getProductName());
        bundle.putString("target", courseEnrolledAttributes.getTarget());
        bundle.putString("screen", courseEnrolledAttributes.getScreen());
        params = bundle;

    }

    @Override
    public Bundle getBundle() {
        return params;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Providers other than Firebase receive false and so do not track this event.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only calls the no-argument one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

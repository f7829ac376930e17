/*
 * Turns the attributes of a finished course quiz into a Firebase-only analytics event. The
 * constructor reads the attributes once into a Bundle of eight strings plus two numbers. The
 * getters then return that fixed state.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseQuizSubmittedAttributes;

public final class CourseQuizSubmittedEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public CourseQuizSubmittedAttributes attributes = new CourseQuizSubmittedAttributes();
    public Bundle bundle = new Bundle();

    public final String eventName;

    public CourseQuizSubmittedEvent(
            CourseQuizSubmittedAttributes courseQuizSubmittedAttributes) {
        super();
        // The reported name is course_quiz_completed, which is what analytics receives for this
        // class.
        this.eventName = "course_quiz_completed";
        this.attributes = courseQuizSubmittedAttributes;
        // A local Bundle is filled and assigned to the field at the end, replacing the empty one
        // from the field initializer.
        Bundle bundle = new Bundle();
        bundle.putString("entityID", courseQuizSubmittedAttributes.getEntityID());
        bundle.putString("productID", courseQuizSubmittedAttributes.getProductID());
        bundle.putString("type", courseQuizSubmittedAttributes.getType());
        bundle.putString("screen", courseQuizSubmittedAttributes.getScreen());
        bundle.putString("clickText", courseQuizSubmittedAttributes.getClickText());
        bundle.putString("productName", courseQuizSubmittedAttributes.getProductName());
        bundle.putString("target", courseQuizSubmittedAttributes.getTarget());
        bundle.putString("entityName", courseQuizSubmittedAttributes.getEntityName());
        // Unlike the other keys, viewCount is stored as an int and watchTime as a long. Readers of
        // the Bundle must use the matching typed getters for these two keys rather than getString.
        bundle.putInt("viewCount", courseQuizSubmittedAttributes.getViewCount());
        bundle.putLong("watchTime", courseQuizSubmittedAttributes.getWatchTime());

        this.bundle = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return this.eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // A null provider returns false before the switch, which would otherwise throw on a null
        // enum value.
        if (analyticsProvider == null) {
            return false;
        }
        switch (analyticsProvider) {
            case FIREBASE:
                return true;
            default:
                return false;
        }
    }

    public static final class Companion {
        public Companion() {
        }
    }
}

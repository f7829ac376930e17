/*
 * Turns the attributes of a course quiz start into a Firebase-only analytics event named
 * course_quiz_started. The constructor reads nine string attributes once into a Bundle. getBundle
 * and getEventName then return that fixed state, and isTrackedBy accepts only FIREBASE.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseQuizStartedAttributes;

public final class CourseQuizStartedEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public CourseQuizStartedAttributes attributes = new CourseQuizStartedAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public CourseQuizStartedEvent(
            CourseQuizStartedAttributes courseQuizStartedAttributes) {
        super();
        this.eventName = "course_quiz_started";
        this.attributes = courseQuizStartedAttributes;
        // A fresh local Bundle is filled and only then assigned to the field, so the empty Bundle
        // from the field initializer ends up discarded.
        Bundle bundle = new Bundle();
        // All nine values are stored as strings. tabName appears here but not in the
        // submitted-quiz event.
        bundle.putString("entityID", courseQuizStartedAttributes.getEntityID());
        bundle.putString("productID", courseQuizStartedAttributes.getProductID());
        bundle.putString("type", courseQuizStartedAttributes.getType());
        bundle.putString("screen", courseQuizStartedAttributes.getScreen());
        bundle.putString("clickText", courseQuizStartedAttributes.getClickText());
        bundle.putString("productName", courseQuizStartedAttributes.getProductName());
        bundle.putString("target", courseQuizStartedAttributes.getTarget());
        bundle.putString("entityName", courseQuizStartedAttributes.getEntityName());
        bundle.putString("tabName", courseQuizStartedAttributes.getTabName());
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

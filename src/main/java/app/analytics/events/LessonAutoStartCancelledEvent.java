/*
 * Builds a lesson_autostart_cancelled event that only FIREBASE tracks. The constructor takes nine
 * lesson attribute values into a bundle, and getBundle returns that bundle unchanged. The
 * attributes object is also kept in a public field.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.LessonAutoStartCancelledEventAttributes;

public final class LessonAutoStartCancelledEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    /**
     * The constructor argument replaces this default, so the default instance lasts only until the
     * constructor body runs.
     */
    public LessonAutoStartCancelledEventAttributes attributes = new LessonAutoStartCancelledEventAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public LessonAutoStartCancelledEvent(LessonAutoStartCancelledEventAttributes lessonAutoStartCancelledEventAttributes) {
        this.eventName = "lesson_autostart_cancelled";
        this.attributes = lessonAutoStartCancelledEventAttributes;
        // Lesson-specific attributes are stored under generic bundle keys that the other events in
        // this package also use. Every value goes in as a string, including the timer value, and a
        // null stays as a null entry. Values are read once, so later attribute changes are not
        // reflected.
        Bundle bundle2 = new Bundle();
        bundle2.putString("entityID", lessonAutoStartCancelledEventAttributes.getLessonTitle());
        bundle2.putString("productID", lessonAutoStartCancelledEventAttributes.getLessonId());
        bundle2.putString("screen", lessonAutoStartCancelledEventAttributes.getCourseId());
        bundle2.putString("productName", lessonAutoStartCancelledEventAttributes.getCourseName());
        bundle2.putString("target", lessonAutoStartCancelledEventAttributes.getTimerValue());
        bundle2.putString("entityName", lessonAutoStartCancelledEventAttributes.getBatchId());
        bundle2.putString("clickText", lessonAutoStartCancelledEventAttributes.getTriggerSource());
        bundle2.putString("productType", lessonAutoStartCancelledEventAttributes.getNextLessonId());
        bundle2.putString("type", lessonAutoStartCancelledEventAttributes.getCancelReason());
        this.bundle = bundle2;
    }

    public static final class Companion {
        public Companion() {
        }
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
        // Only FIREBASE receives this event; every other provider gets false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}

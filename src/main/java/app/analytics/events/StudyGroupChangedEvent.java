/*
 * Reports a change of study group to Firebase only. The constructor puts the group tag and its id
 * into a new Bundle under two generic keys, and getBundle returns that bundle. The event name is a
 * constant returned from getEventName.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.StudyGroupChangedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StudyGroupChangedEvent extends BaseEvent {

    public StudyGroupChangedEventAttributes attribute = new StudyGroupChangedEventAttributes();
    public Bundle bundle = new Bundle();
    public final static Companion companion = new Companion(null);



    /**
     * The attribute argument must be non-null. Its two getter values are copied into the bundle,
     * so later changes to the attribute object are not seen.
     */
    public StudyGroupChangedEvent(StudyGroupChangedEventAttributes attribute) {
        super();
        this.attribute = attribute;
        Bundle bundle = new Bundle();
        // The tag goes under category and its id under label; a null from either getter is stored
        // as null.
        bundle.putString("category", attribute.getGroupTag());
        bundle.putString("label", attribute.getGroupTagID());
        this.bundle = bundle;

    }

    /**
     * Returns the constructor's bundle itself, not a copy.
     */
    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return "study_group_changed";
    }

    /**
     * Only Firebase receives this event.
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

/*
 * Reports the enrollment dialog being opened or closed, optionally with the ids of courses
 * enrolled in or left. The open flag picks the event name. getHashMapOfObject sends via plus any
 * non-empty id lists, and shouldPushOn accepts WebEngage, Mixpanel, Branch and FB.
 */
package com.dornerio.tbapp.model.analytics_events;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.general.Common;

import java.util.Collection;
import java.util.HashMap;

public class EnrollmentDialogEvent extends BaseEvent {

    private boolean open;
    private Collection<String> enrolledIds;
    private Collection<String> unenrolledIds;

    private String via;

    public EnrollmentDialogEvent(boolean open, String via) {
        this.open = open;
        this.via = via;
    }

    /**
     * Records only enrolled ids and marks the event as a close.
     */
    public EnrollmentDialogEvent(Collection<String> ids, String via) {
        this.enrolledIds = ids;
        this.open = false;
        this.via = via;
    }

    /**
     * open is not set here, so it keeps Java's default false and getEventName reports the close
     * event.
     */
    public EnrollmentDialogEvent(Collection<String> enrolledIds, Collection<String> unenrolledIds, String via) {
        this.enrolledIds = enrolledIds;
        this.unenrolledIds = unenrolledIds;
        this.via = via;
    }

    @Override
    public String getEventName() {
        if (open)
            return "open_enrollment_modal";
        else
            return "close_enrollment_modal";
    }

    @Override
    public boolean shouldPushOn(Analytics.AnalyticsProvider servicesName) {
        switch (servicesName) {
            case WEB_ENGAGE:
                return true;
            case MIX_PANEL:
                return true;
            case BRANCH:
                return true;
            case FB:
                return true;
        }

        // Reached for any provider without a case above.
        return false;
    }

    @Override
    public HashMap<String, Object> getHashMapForMixPanel() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap<String, Object> getHashMapForWebEngage() {
        return getHashMapOfObject();
    }

    @Override
    public HashMap getHashMapOfObject() {
        map = new HashMap();

        addToMap("via", via);

        // A null or empty collection adds no key, so an event with no id lists carries only via.
        // Otherwise the ids are copied to an array and passed to Common.joinWithComma.
        if (enrolledIds != null && enrolledIds.size() > 0)
            addToMap("coursesEnrolled", Common.joinWithComma(enrolledIds.toArray(new String[0])));

        if (unenrolledIds != null && unenrolledIds.size() > 0)
            addToMap("coursesUnenrolled", Common.joinWithComma(unenrolledIds.toArray(new String[0])));
        return map;
    }
}

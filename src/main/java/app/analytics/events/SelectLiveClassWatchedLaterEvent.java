/*
 * Builds a Firebase-only analytics event from live-class watch-later attributes, with a name
 * chosen by the caller. The constructor stores the given name, null included, and copies eight
 * string attributes into a Bundle. getEventName falls back to select_live_class_watched_later when
 * no name was given, so one class can report under different names while sending the same Bundle
 * layout.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectLiveClassWatchedLaterEventAttributes;

public final class SelectLiveClassWatchedLaterEvent extends BaseEvent {

    public static final Companion Companion = new Companion();

    public SelectLiveClassWatchedLaterEventAttributes attributes =
            new SelectLiveClassWatchedLaterEventAttributes();

    public Bundle bundle;

    public final String eventName;

    public SelectLiveClassWatchedLaterEvent(
            SelectLiveClassWatchedLaterEventAttributes selectLiveClassWatchedLaterEventAttributes,
            String eventName) {
        super();
        // Stored exactly as passed. Null is allowed and is resolved only in getEventName.
        this.eventName = eventName;
        this.bundle = new Bundle();
        this.attributes = selectLiveClassWatchedLaterEventAttributes;
        // Eight string attributes are copied into this local Bundle, which becomes the field's
        // final value at the end of the constructor.
        Bundle bundle = new Bundle();
        bundle.putString("productID", selectLiveClassWatchedLaterEventAttributes.getProductID());
        bundle.putString("entityID", selectLiveClassWatchedLaterEventAttributes.getEntityID());
        bundle.putString("screen", selectLiveClassWatchedLaterEventAttributes.getScreen());
        bundle.putString("clickText", selectLiveClassWatchedLaterEventAttributes.getClickText());
        bundle.putString("target", selectLiveClassWatchedLaterEventAttributes.getTarget());
        bundle.putString("productName", selectLiveClassWatchedLaterEventAttributes.getProductName());
        bundle.putString("entityName", selectLiveClassWatchedLaterEventAttributes.getEntityName());
        bundle.putString("type", selectLiveClassWatchedLaterEventAttributes.getType());
        this.bundle = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        // Passing null reports select_live_class_watched_later, and any non-null name is reported
        // as it is.
        return this.eventName == null ? "select_live_class_watched_later" : this.eventName;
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

    /**
     * Empty nested class; its single static instance holds no state or behaviour.
     */
    public static final class Companion {
        public Companion() { }
    }
}

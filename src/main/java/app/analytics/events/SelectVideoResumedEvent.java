/*
 * Builds a select_video_resumed event that only FIREBASE tracks. The constructor copies eight
 * attribute values into a bundle once, with the screen taken as is, and getBundle returns that
 * same bundle on every call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoResumedEventAttributes;

public final class SelectVideoResumedEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    /**
     * The constructor argument overwrites this default.
     */
    public SelectVideoResumedEventAttributes attributes = new SelectVideoResumedEventAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public SelectVideoResumedEvent(SelectVideoResumedEventAttributes selectVideoResumedEventAttributes) {
        this.eventName = "select_video_resumed";
        this.attributes = selectVideoResumedEventAttributes;
        // Attribute values are read once here, so later changes to the attributes object do not
        // reach the bundle.
        Bundle bundle2 = new Bundle();
        bundle2.putString("entityID", selectVideoResumedEventAttributes.getEntityID());
        bundle2.putString("productID", selectVideoResumedEventAttributes.getProductId());
        bundle2.putString("screen", selectVideoResumedEventAttributes.getScreen());
        bundle2.putString("clickText", selectVideoResumedEventAttributes.getClickText());
        bundle2.putString("productName", selectVideoResumedEventAttributes.getProductName());
        bundle2.putString("target", selectVideoResumedEventAttributes.getTarget());
        bundle2.putString("entityName", selectVideoResumedEventAttributes.getEntityName());
        bundle2.putString("type", selectVideoResumedEventAttributes.getType());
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
        // Every provider other than FIREBASE returns false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}

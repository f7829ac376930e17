/*
 * Builds a video event, tracked only by FIREBASE, whose name the caller supplies. The constructor
 * takes eight attribute values into a bundle, and getEventName falls back to
 * select_video_completed when that name is null. The supplied name also shapes the bundle's screen
 * value through MasterclassConstants.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoCompletedEventAttributes;
import com.dornerio.tbapp.constants.MasterclassConstants;

public final class SelectVideoCompletedEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    public SelectVideoCompletedEventAttributes attributes = new SelectVideoCompletedEventAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public SelectVideoCompletedEvent(SelectVideoCompletedEventAttributes selectVideoCompletedEventAttributes, String str) {
        this.eventName = str;
        this.attributes = selectVideoCompletedEventAttributes;
        Bundle bundle2 = new Bundle();
        bundle2.putString("entityID", selectVideoCompletedEventAttributes.getEntityID());
        bundle2.putString("productID", selectVideoCompletedEventAttributes.getProductId());
        // The event name and the screen are passed to appendZaltetiaSuffix, with a null name
        // turned into an empty string first so the helper never receives null for it.
        bundle2.putString("screen", MasterclassConstants.companion.appendZaltetiaSuffix(str == null ? "" : str, selectVideoCompletedEventAttributes.getScreen()));
        bundle2.putString("clickText", selectVideoCompletedEventAttributes.getClickText());
        bundle2.putString("productName", selectVideoCompletedEventAttributes.getProductName());
        bundle2.putString("target", selectVideoCompletedEventAttributes.getTarget());
        bundle2.putString("entityName", selectVideoCompletedEventAttributes.getEntityName());
        bundle2.putString("type", selectVideoCompletedEventAttributes.getType());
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
        // Only the returned name falls back to the default; for a null name, the event is reported
        // as select_video_completed while the bundle's screen was built from an empty string.
        String str = this.eventName;
        return str == null ? "select_video_completed" : str;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}

/*
 * Builds a free_video_watched event that only FIREBASE tracks. The constructor copies five
 * attribute values into a bundle once, and getBundle returns that same bundle on every call.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.FreeVideoWatchedEventAttributes;

public final class FreeVideoWatchedEvent extends BaseEvent {
    public static final Companion companion = new Companion();
    public FreeVideoWatchedEventAttributes attributes = new FreeVideoWatchedEventAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public FreeVideoWatchedEvent(FreeVideoWatchedEventAttributes freeVideoWatchedEventAttributes) {
        this.eventName = "free_video_watched";
        this.attributes = freeVideoWatchedEventAttributes;
        // Each value is stored as a string, and a null getter result is kept as a null entry
        // rather than left out.
        Bundle bundle2 = new Bundle();
        bundle2.putString("entityID", freeVideoWatchedEventAttributes.getEntityID());
        bundle2.putString("screen", freeVideoWatchedEventAttributes.getScreen());
        bundle2.putString("clickText", freeVideoWatchedEventAttributes.getClickText());
        bundle2.putString("target", freeVideoWatchedEventAttributes.getTarget());
        bundle2.putString("entityName", freeVideoWatchedEventAttributes.getEntityName());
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
        // Providers other than FIREBASE, such as BRANCH, get false.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }
}

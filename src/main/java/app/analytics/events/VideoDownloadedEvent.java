/*
 * Builds a "video_downloaded" event for Firebase only. The constructor copies entity, product,
 * screen, click text and product type details from the download attributes into a Bundle of seven
 * string entries. getBundle returns that Bundle, and getEventName returns the fixed name.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadedEventAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public final String eventName = "video_downloaded";
    /**
     * Replaced by the constructor argument; the methods never read it afterwards.
     */
    public VideoDownloadedEventAttributes attributes = new VideoDownloadedEventAttributes();
    public Bundle params = new Bundle();

    /**
     * A null argument throws before any field is assigned. Each value is stored with putString, so
     * a null getter result still leaves its key in the bundle with a null value.
     */
    public VideoDownloadedEvent(VideoDownloadedEventAttributes videoDownloadedEventAttributes) {
        super();
        Intrinsics.checkNotNullParameter(videoDownloadedEventAttributes, "videoDownloadedEventAttributes");
        attributes = videoDownloadedEventAttributes;
        Bundle bundle = new Bundle();
        bundle.putString("entityID", videoDownloadedEventAttributes.getEntityId());
        bundle.putString("productID", videoDownloadedEventAttributes.getProductId());
        bundle.putString("screen", videoDownloadedEventAttributes.getScreen());
        bundle.putString("clickText", videoDownloadedEventAttributes.getClickText());
        bundle.putString("productType", videoDownloadedEventAttributes.getProductType());
        bundle.putString("entityName", videoDownloadedEventAttributes.getEntityName());
        bundle.putString("productName", videoDownloadedEventAttributes.getProductName());
        params = bundle;

    }

    @Override
    public Bundle getBundle() {
        // Returns the same instance each call, built once, so reassigning attributes later does
        // not change it.
        return params;
    }

    @Override
    public String getEventName() {
        return eventName;
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Providers other than Firebase get false and skip this event.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }


    public static final class Companion {
        public Companion() {
        }

        /**
         * The marker argument is ignored; it only delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

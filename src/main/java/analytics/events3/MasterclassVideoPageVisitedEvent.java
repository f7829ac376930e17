/*
 * Builds the "masterclass_video_page_visited" analytics event from a video-page attributes object.
 * The constructor fills a Bundle and getProperties fills the inherited params map, each with the
 * same eight keys. Every key is written without a null check, so a missing attribute still appears
 * as a key with a null value. getFirebaseParams returns the same rebuilt map, and only the
 * WEB_ENGAGE provider tracks this event.
 */
package analytics.events3;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;

import java.util.HashMap;

import app.analytics.VideoPageVisitedEventAttributes;

public final class MasterclassVideoPageVisitedEvent extends BaseEvent {
    public static final Companion Companion = new Companion();
    public final VideoPageVisitedEventAttributes attributes;
    public Bundle bundle;
    public final String eventName;

    public MasterclassVideoPageVisitedEvent(VideoPageVisitedEventAttributes masterclassVideoPageVisitedEventAttributes) {
        this.attributes = masterclassVideoPageVisitedEventAttributes;
        this.bundle = new Bundle();
        this.eventName = "masterclass_video_page_visited";
        // Filled locally and then assigned over the empty placeholder from the line above, as in
        // the explore event.
        Bundle bundle = new Bundle();
        // Unlike the explore event, entity and product values are put even when null.
        bundle.putString("entityID", masterclassVideoPageVisitedEventAttributes.getEntityID());
        bundle.putString("entityName", masterclassVideoPageVisitedEventAttributes.getEntityName());
        bundle.putString("productID", masterclassVideoPageVisitedEventAttributes.getProductID());
        bundle.putString("productName", masterclassVideoPageVisitedEventAttributes.getProductName());
        bundle.putString("groupTagID", masterclassVideoPageVisitedEventAttributes.getGroupTagID());
        bundle.putString("groupTagName", masterclassVideoPageVisitedEventAttributes.getGroupTagName());
        bundle.putString("screen", masterclassVideoPageVisitedEventAttributes.getScreen());
        bundle.putString("category", masterclassVideoPageVisitedEventAttributes.getCategory());
        this.bundle = bundle;
    }

    @Override 
    public HashMap<?, ?> getProperties() {
        // A new map on each call, so repeated calls don't merge with earlier results.
        this.params = new HashMap<>();
        addParam("entityID", this.attributes.getEntityID());
        addParam("entityName", this.attributes.getEntityName());
        addParam("productID", this.attributes.getProductID());
        addParam("productName", this.attributes.getProductName());
        addParam("groupTagID", this.attributes.getGroupTagID());
        addParam("groupTagName", this.attributes.getGroupTagName());
        addParam("screen", this.attributes.getScreen());
        addParam("category", this.attributes.getCategory());
        return this.params;
    }

    @Override 
    public String getEventName() {
        return this.eventName;
    }

    @Override 
    public HashMap<String, Object> getFirebaseParams() {
        // The returned map is the params map that getProperties has just rebuilt, cast to String
        // keys.
        HashMap<?, ?> properties = getProperties();
        if (properties instanceof HashMap) {
            return (HashMap<String, Object>) properties;
        }
        return null;
    }

    @Override 
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // FIREBASE and every other provider return false here, whereas the explore event also
        // accepts FIREBASE.
        return analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE;
    }

    public static final class Companion {
        public Companion() {
        }
    }
}

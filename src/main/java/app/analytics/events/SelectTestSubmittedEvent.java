/*
 * Firebase-only event for a submitted test selection. The constructor copies eight attribute
 * strings into a Bundle once, getBundle returns that same instance, and the name is fixed at
 * construction.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectTestSubmittedAttributes;

/**
 * Destination: Firebase(OnlyBundleEvents)
 * To be used for sending event data in Bundle format.
 */
public final class SelectTestSubmittedEvent extends BaseEvent {

    public static final Companion companion = new Companion();

    public SelectTestSubmittedAttributes attributes = new SelectTestSubmittedAttributes();
    public Bundle bundle = new Bundle();
    public final String eventName;

    public SelectTestSubmittedEvent(SelectTestSubmittedAttributes selectTestSubmittedAttributes) {
        eventName = "select_test_submitted"; //getEventName method is overriden to send this event only using this eventName
        this.attributes = selectTestSubmittedAttributes;
        Bundle b = new Bundle();
        // Each getter result is stored as it is; Bundle.putString keeps a null value as a key
        // mapped to null rather than skipping the key.
        b.putString("entityID", this.attributes.getEntityId());
        b.putString("productID", this.attributes.getProductId());
        b.putString("type", this.attributes.getType());
        b.putString("screen", this.attributes.getScreen());
        b.putString("clickText", this.attributes.getClickText());
        b.putString("productName", this.attributes.getProductName());
        b.putString("target", this.attributes.getTarget());
        b.putString("entityName", this.attributes.getEntityName());
        // The finished bundle replaces the default empty Bundle from the field initializer, so
        // getBundle never returns that empty one.
        this.bundle = b;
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
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // Reference comparison on the enum; null and every provider but FIREBASE give false.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }


    }
}

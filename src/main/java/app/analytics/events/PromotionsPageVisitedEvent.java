/*
 * Builds a Firebase-only promotions_page_visited event. The constructor rejects a null attributes
 * object, keeps it and copies four of its values into a Bundle that getBundle returns.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.PromotionsPageVisitedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PromotionsPageVisitedEvent extends BaseEvent {
    public PromotionsPageVisitedEventAttributes attributes;
    /**
     * Assigned once at the end of the constructor and null until then. It keeps the values read at
     * construction even if the attributes change later.
     */
    public Bundle bundle;
    public static final Companion Companion = new Companion(null);

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return "promotions_page_visited";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public PromotionsPageVisitedEvent(PromotionsPageVisitedEventAttributes promotionsPageVisitedEventAttributes) {
        super();
        Intrinsics.checkNotNullParameter(promotionsPageVisitedEventAttributes, "promotionsPageVisitedEventAttributes");
        new PromotionsPageVisitedEventAttributes();
        this.attributes = promotionsPageVisitedEventAttributes;
        Bundle bundle = new Bundle();
        // The key here is entityId with a lower-case d, unlike the entityID key written by other
        // events in this package; receivers match keys exactly.
        bundle.putString("entityId", promotionsPageVisitedEventAttributes.getEntityId());
        // The boolean result flag is stored as the text "true" or "false", because every value in
        // this Bundle goes in through putString.
        bundle.putString("isResultAvailable", String.valueOf(promotionsPageVisitedEventAttributes.isResultAvailable()));
        bundle.putString("entityName", promotionsPageVisitedEventAttributes.getEntityName());
        bundle.putString("category", promotionsPageVisitedEventAttributes.getCategory());
        this.bundle = bundle;
    }
}

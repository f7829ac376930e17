/*
 * Builds a Firebase-only scholarship_page_visited event from page-visit attributes. The
 * constructor checks the argument for null first, stores it, then copies eight string values into
 * one Bundle under fixed keys. getBundle returns that Bundle with the fixed event name.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScholarshipPageVisitedEventAttributes;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ScholarshipPageVisitedEvent extends BaseEvent {
    public ScholarshipPageVisitedEventAttributes attributes;
    /**
     * Built once in the constructor, so later changes to the attributes do not reach it.
     */
    public Bundle bundle;
    public static final Companion Companion = new Companion(null);

    @Override
    public Bundle getBundle() {
        return this.bundle;
    }

    @Override
    public String getEventName() {
        return "scholarship_page_visited";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        // FIREBASE is the only provider that gets true.
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public ScholarshipPageVisitedEvent(ScholarshipPageVisitedEventAttributes scholarshipPageVisitedEventAttributes) {
        super();
        Intrinsics.checkNotNullParameter(scholarshipPageVisitedEventAttributes, "scholarshipPageVisitedEventAttributes");
        new ScholarshipPageVisitedEventAttributes();
        this.attributes = scholarshipPageVisitedEventAttributes;
        Bundle bundle = new Bundle();
        // Every key is written unconditionally, so an empty or null attribute still appears in the
        // Bundle; this differs from the optional keys in SelectScreenClickEvent.
        bundle.putString("entityId", scholarshipPageVisitedEventAttributes.getEntityId());
        bundle.putString("screen", scholarshipPageVisitedEventAttributes.getScreen());
        bundle.putString("entityName", scholarshipPageVisitedEventAttributes.getEntityName());
        bundle.putString("target", scholarshipPageVisitedEventAttributes.getTarget());
        bundle.putString("category", scholarshipPageVisitedEventAttributes.getCategory());
        // testID and productID use an upper-case ID while entityId above does not, and receivers
        // match keys exactly.
        bundle.putString("testID", scholarshipPageVisitedEventAttributes.getTestId());
        bundle.putString("productType", scholarshipPageVisitedEventAttributes.getProductType());
        bundle.putString("productID", scholarshipPageVisitedEventAttributes.getProductId());
        this.bundle = bundle;
    }
}

/*
 * Sends a "search_result_clicked" event to Firebase only. The constructor copies eight values from
 * the clicked result's attributes into a Bundle, seven as strings and the result position as an
 * int. The event name is a literal returned by getEventName and is not kept in any field.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchResultClickedEventAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultClickedAnalyticsEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public SearchResultClickedEventAttributes attributes = new SearchResultClickedEventAttributes();
    public Bundle params = new Bundle();

    /**
     * A null attribute throws before any field is assigned. params is built only here, so later
     * changes to the public attributes field do not reach the sent parameters.
     */
    public SearchResultClickedAnalyticsEvent(SearchResultClickedEventAttributes attribute) {
        super();
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        attributes = attribute;
        Bundle bundle = new Bundle();
        bundle.putString("search_term", attribute.getExamId());
        bundle.putString("screen", attribute.getResultType());
        bundle.putString("searchID", attribute.getResultTitle());
        bundle.putString("category", attribute.getSearchQuery());
        bundle.putString("productID", attribute.getSectionName());
        bundle.putString("productName", attribute.getResultUrl());
        // Position is the only numeric entry, stored as an int.
        bundle.putInt("position", attribute.getResultPosition());
        bundle.putString("type", attribute.getCourseName());
        params = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.params;
    }

    @Override
    public String getEventName() {
        // Returned as a literal on each call, so no field can change the reported name.
        return "search_result_clicked";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Only Firebase tracks this event.
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

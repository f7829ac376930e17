/*
 * Reports a failed or empty search as the Firebase-only "search_exception" event. The constructor
 * only stores the attributes, and getBundle builds a new bundle from them on every call, so the
 * event carries whatever the attributes hold when the bundle is asked for.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchExceptionEventAttributes;

/**
 * Firebase "search_exception" event: a search that failed or found nothing, with its query and
 * the exception's type and message.
 */
public final class SearchExceptionEvent extends BaseEvent {
    public final SearchExceptionEventAttributes attributes;

    public SearchExceptionEvent(SearchExceptionEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "search_exception";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        // The query goes under "search_term", the same key the view_search_results event uses.
        bundle.putString("search_term", attributes.getSearchQuery());
        bundle.putString("exception_type", attributes.getExceptionType());
        bundle.putString("exception_message", attributes.getExceptionMessage());
        return bundle;
    }
}

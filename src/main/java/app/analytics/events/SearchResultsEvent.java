/*
 * Reports the results of a search as the Firebase-only "view_search_results" event. The
 * constructor keeps the attributes, and getBundle builds a new bundle from them on each call with
 * the query, its filter, its source and the result count.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ViewSearchResultsEventAttributes;

/**
 * Firebase "view_search_results" event: the query, its filter and source and how many results it
 * found.
 */
public final class SearchResultsEvent extends BaseEvent {
    public final ViewSearchResultsEventAttributes attributes;

    public SearchResultsEvent(ViewSearchResultsEventAttributes attributes) {
        this.attributes = attributes;
    }

    @Override
    public String getEventName() {
        return "view_search_results";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider provider) {
        return provider == Analytics.AnalyticsProvider.FIREBASE;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("search_term", attributes.getSearchQuery());
        bundle.putString("search_filter", attributes.getSearchFilter());
        bundle.putString("search_source", attributes.getSearchSource());
        // The result count is put as an int, the other three values as strings.
        bundle.putInt("result_count", attributes.getResultCount());
        return bundle;
    }
}

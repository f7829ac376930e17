/*
 * Records a "search_view_all_clicked" event for Firebase only. It carries two strings taken from
 * the search section's attributes. The constructor builds the Bundle once, getBundle returns it,
 * and the name is a literal.
 */
package app.analytics.events;

import android.os.Bundle;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent;
import com.dornerio.tbapp.analytics.analytics_events.attributes.SearchViewAllClickedEventAttributes;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SearchViewAllClickedEvent extends BaseEvent {
    public static final Companion Companion = new Companion(null);
    public SearchViewAllClickedEventAttributes attributes = new SearchViewAllClickedEventAttributes();
    public Bundle params = new Bundle();

    /**
     * A null attribute throws first. The bundle then holds exactly two string entries, both read
     * here, and it is not rebuilt if attributes is reassigned later.
     */
    public SearchViewAllClickedEvent(SearchViewAllClickedEventAttributes attribute) {
        super();
        Intrinsics.checkNotNullParameter(attribute, "attribute");
        attributes = attribute;
        Bundle bundle = new Bundle();
        bundle.putString("screen", attribute.getSectionTitle());
        bundle.putString("type", attribute.getSectionId());
        params = bundle;
    }

    @Override
    public Bundle getBundle() {
        return this.params;
    }

    @Override
    public String getEventName() {
        // Literal name; no field can alter it.
        return "search_view_all_clicked";
    }

    @Override
    public boolean isTrackedBy(Analytics.AnalyticsProvider analyticsProvider) {
        // Every other provider gets false.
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

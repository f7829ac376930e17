/*
 * Static helpers that send answer-writing analytics events through Analytics.trackEvent. Each
 * event is built with a fixed "Home" first attribute, one caller value and empty strings in the
 * remaining slots. The log methods only delegate to the matching track methods.
 */
package dashboard.targets;

import android.content.Context;

import analytics.events.AnswerWritingAttributes;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.AnswerWritingEvent;
import com.dornerio.tbapp.analytics.analytics_events.AnswerWritingEvent.Companion.EventType;

public final class AnswerWritingAnalytics {
    public static final void trackPageViewed(Context context, String goalRank) {
        // goalRank fills the fourth attribute slot, and the event is typed as a page view.
        Analytics.trackEvent(
                new AnswerWritingEvent(
                        new AnswerWritingAttributes(
                                "Home", "", "", goalRank, "", "", ""),
                        EventType.PAGE_VIEWED),
                context
        );
    }

    public static final void trackCategoryChanged(Context context, String categoryName) {
        // categoryName fills the sixth attribute slot, and the event is typed as a card category
        // change.
        Analytics.trackEvent(
                new AnswerWritingEvent(
                        new AnswerWritingAttributes(
                                "Home", "", "", "", "", categoryName, ""),
                        EventType.CARD_CATEGORY_CHANGED
                ),
                context
        );
    }

    /**
     * Sends the same event as trackPageViewed.
     */
    public static final void logPageViewed(
            Context context,
            String goalRank
    ) {
        trackPageViewed(context, goalRank);
    }
    /**
     * Sends the same event as trackCategoryChanged.
     */
    public static final void logCategoryChanged(Context context, String categoryName) {
        trackCategoryChanged(context, categoryName);
    }
}

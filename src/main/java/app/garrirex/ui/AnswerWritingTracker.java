/*
 * Sends the analytics event for a viewed answer-writing landing page. sendPageViewEvent fills the
 * attributes and hands a PAGE_VIEWED event with the context to Analytics.trackEvent, and
 * trackPageView forwards its arguments to it unchanged.
 */
package app.garrirex.ui;

import android.content.Context;

import analytics.events.AnswerWritingAttributes;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.AnswerWritingEvent;
import com.dornerio.tbapp.analytics.analytics_events.AnswerWritingEvent.Companion.EventType;

public final class AnswerWritingTracker {
    public static final void sendPageViewEvent(Context context, String category, String goalId, String goalName) {
        // The screen name is fixed; answerWritingCategory and doubtId are sent empty for page views.
        AnswerWritingAttributes answerWritingAttributes = new AnswerWritingAttributes("ZalteTia Landing Page", "", goalId, goalName, category, "");
        Analytics.trackEvent(new AnswerWritingEvent(answerWritingAttributes, EventType.PAGE_VIEWED), context);
    }

    /**
     * Takes its arguments in the same order as sendPageViewEvent: the category first, then goal
     * id, then goal name.
     */
    public static final void trackPageView(Context context, String category, String goalId, String goalName) {
        sendPageViewEvent(context, category, goalId, goalName);
    }
}

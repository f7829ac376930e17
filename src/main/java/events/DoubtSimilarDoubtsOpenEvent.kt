/*
 * Gives out the same four attributes in two forms. getProperties fills a fresh params map through
 * BaseEvent's addParam, and getBundle puts them as strings into a new Bundle. isTrackedBy lets
 * only Firebase and WebEngage take the event.
 */
package events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtSimilarDoubtsOpenAttributes

/**
 * The similar doubts of a drafted doubt were opened: where it was asked and how many similar doubts and
 * questions were found.
 */
class DoubtSimilarDoubtsOpenEvent(private val attributes: DoubtSimilarDoubtsOpenAttributes) : BaseEvent() {

    override fun getEventName(): String = "doubt_similar_doubts_open"

    override fun getProperties(): HashMap<*, *> {
        // A new map on each call keeps values from earlier calls out.
        params = HashMap()
        addParam("type", attributes.type)
        addParam("totalSimilarCounts", attributes.totalSimilarCounts)
        addParam("similarQuestionCount", attributes.similarQuestionCount)
        addParam("solvedDoubtCounts", attributes.solvedDoubtCounts)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        putString("type", attributes.type)
        // putString is used for the counts as well, so they arrive as strings exactly as the
        // attributes hold them.
        putString("totalSimilarCounts", attributes.totalSimilarCounts)
        putString("similarQuestionCount", attributes.similarQuestionCount)
        putString("solvedDoubtCounts", attributes.solvedDoubtCounts)
    }

    /**
     * A null provider, or any provider not listed, falls to else and is not tracked.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

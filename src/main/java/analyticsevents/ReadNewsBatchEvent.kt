/*
 * Builds read_news_batch from a batch's attributes. It sends six values, each under a key that is
 * the same in the map and in the Bundle.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReadNewsBatchEventAttributes

/**
 * A batch of current-affairs news (one date's cards) was read to its end, left, or the date changed.
 */
class ReadNewsBatchEvent(private val attributes: ReadNewsBatchEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "read_news_batch"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // Several keys differ from the properties they read. showFrom carries newsId, title
        // carries newsTitle, language carries sourceScreen and screen carries category.
        addParam("showFrom", attributes.newsId)
        addParam("title", attributes.newsTitle)
        addParam("language", attributes.sourceScreen)
        addParam("screen", attributes.category)
        // With the safe call, a null batchStatus stays null and any other value is sent as its
        // toString text, the same in the map and in the Bundle.
        addParam("batchStatus", attributes.batchStatus?.toString())
        addParam("batchKey", attributes.batchKey)
        return params
    }

    /**
     * The Bundle repeats the map's keys and values, including the same batchStatus string, so both
     * forms hold identical text.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("showFrom", attributes.newsId)
        putString("title", attributes.newsTitle)
        putString("language", attributes.sourceScreen)
        putString("screen", attributes.category)
        putString("batchStatus", attributes.batchStatus?.toString())
        putString("batchKey", attributes.batchKey)
    }

    /**
     * Returns false for null and for every provider but FIREBASE and WEB_ENGAGE.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

/*
 * Records that a news item was read, sending four strings from its attributes under the keys
 * showFrom, title, language and screen. init fills a Bundle once for getBundle. getProperties
 * refills the inherited params map with the same four pairs on each call, and getFirebaseParams
 * returns it cast to typed keys. Firebase and WebEngage track it.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReadNewsEventAttributes
import java.util.HashMap

class ReadNewsEvent(readNewsEventAttributes: ReadNewsEventAttributes) : BaseEvent() {
    private var attributes = ReadNewsEventAttributes()
    @JvmField internal var bundle = Bundle()

    init {
        attributes = readNewsEventAttributes
        bundle.putString("showFrom", attributes.newsId)
        bundle.putString("title", attributes.newsTitle)
        bundle.putString("language", attributes.sourceScreen)
        bundle.putString("screen", attributes.category)
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String {
        return "read_news"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map per call keeps earlier calls' entries out of the result.
        params = HashMap()
        addParam("showFrom", attributes.newsId)
        addParam("title", attributes.newsTitle)
        addParam("language", attributes.sourceScreen)
        addParam("screen", attributes.category)

        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any>? {
        return getProperties() as HashMap<String, Any>
    }

    companion object
}

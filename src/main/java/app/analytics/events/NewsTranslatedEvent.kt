/*
 * Records a news translation as an event with six fields, built from the attributes passed to the
 * constructor. The Bundle is filled once in init and reused by getBundle. getProperties rebuilds
 * the inherited params map on each call, and getFirebaseParams returns that map cast to typed
 * keys. Both Firebase and WebEngage track it.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.NewsTranslatedEventAttributes
import java.util.HashMap

class NewsTranslatedEvent(newsTranslatedEventAttributes: NewsTranslatedEventAttributes) : BaseEvent() {
    /**
     * The default instance is replaced in init before any use, so it only satisfies the non-null
     * declaration.
     */
    private var attributes = NewsTranslatedEventAttributes()
    @JvmField internal var bundle = Bundle()

    init {
        attributes = newsTranslatedEventAttributes
        bundle.putString("showFrom", attributes.newsId)
        bundle.putString("title", attributes.title)
        bundle.putString("language", attributes.language)
        bundle.putString("screen", attributes.source)
        // putString needs a String, so the bundle stores the status enum's name, whereas
        // getProperties passes the enum value itself to addParam.
        bundle.putString("status", attributes.translationStatus.name)
        bundle.putString("clickText", attributes.targetLanguage)
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String {
        return "news_translated"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("showFrom", attributes.newsId)
        addParam("title", attributes.title)
        addParam("language", attributes.language)
        addParam("screen", attributes.source)
        addParam("status", attributes.translationStatus)
        addParam("clickText", attributes.targetLanguage)

        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any>? {
        return getProperties() as HashMap<String, Any>
    }

    companion object
}

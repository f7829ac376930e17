/*
 * Reports one NewsAnalyticsData record as an analytics event, giving the same three values
 * (action, title, category) in two forms: a Bundle from getBundle and a HashMap from getProperties
 * built through BaseEvent's params and addParam. Only the FIREBASE and WEB_ENGAGE providers accept
 * it; isTrackedBy returns false for any other provider and for null.
 */
package app.currentaffairs.events

import analyticsdata.NewsAnalyticsData
import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * "current_affairs_explore" event for Firebase and WebEngage: an action taken on the current-affairs
 * screens, with the item's title and its category.
 */
class CurrentAffairsExploreEvent(private val data: NewsAnalyticsData) : BaseEvent() {

    override fun getEventName(): String = "current_affairs_explore"

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE

    override fun getBundle(): Bundle = Bundle().apply {
        putString("action", data.action)
        putString("title", data.title)
        putString("category", data.category)
    }

    override fun getProperties(): HashMap<*, *> {
        // params is replaced with a new map on each call, so no value from an earlier call is
        // carried into the result.
        params = HashMap()
        addParam("action", data.action)
        addParam("title", data.title)
        addParam("category", data.category)
        return params
    }
}

/*
 * Reports a downloaded PDF study plan, with screen, goal id, goal name and goal category name.
 * getProperties puts those four entries into a new HashMap on each call, and getFirebaseParams
 * returns that same map. The Bundle filled at construction carries only screen, goal id and goal
 * name. Firebase and WebEngage track the event, and other providers do not.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaldaTiaPdfDownloadedEventAttributes

import java.util.HashMap

class ZaldaTiaPdfDownloadedEvent(
    private var attributes: ZaldaTiaPdfDownloadedEventAttributes
) : BaseEvent() {

    companion object

    @JvmField internal val eventName: String = "zaltetia_study_plan_downloaded"

    override fun getEventName(): String {
        return eventName
    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("screen",attributes.screen)
        addParam("goalID",attributes.goalID)
        addParam("goalName",attributes.goalName)
        // The goal category goes under the key category_name rather than a camel-case key like
        // goalID, so provider-side lookups must use that exact spelling.
        addParam("category_name",attributes.goalCategoryName)
        return map
    }

    /**
     * Only its position before init matters here, since that block writes the three Bundle entries
     * into it.
     */
    private var params = Bundle()
    init {
        params.putString("goalID",attributes.goalID)
        params.putString("goalName",attributes.goalName)
        params.putString("screen",attributes.screen)
    }

    override fun getBundle(): Bundle {
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
      return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when (analyticsProvider) {
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}

/*
 * Describes the course language filter event, tracked by WebEngage only. buildParams resets the
 * inherited params map and adds five fields, goalID through versionNumber, and getFirebaseParams
 * hands back that map. getProperties and getBundle are not overridden here.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.DalteViaLanguageFilterAttr

class DalteViaLanguageFilterEvent(
    private val attributes: DalteViaLanguageFilterAttr,
) :
    BaseEvent() {

    companion object {
        const val EVENT_NAME = "zaltetia_course_language_filter_applied"
    }

    override fun getEventName(): String {
        return EVENT_NAME
    }

    /**
     * Null and every provider other than WEB_ENGAGE return false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?) = when (provider) {
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }

    fun buildParams(): HashMap<String, Any> {
        // Reassigned on each call, so two calls give two separate maps.
        params = HashMap<String, Any>()
        addParam("goalID", attributes.goalId)
        addParam("clickText", attributes.clickText)
        addParam("screen", attributes.screen)
        addParam("goalName", attributes.goalName)
        addParam("versionNumber", attributes.versionNumber)

        return params as HashMap<String, Any>
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return buildParams()
    }


}

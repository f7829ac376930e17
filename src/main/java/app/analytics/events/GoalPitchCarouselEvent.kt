/*
 * Describes the goal_pitch_banner_clicked event for WEB_ENGAGE only; it has no Bundle override, so
 * its parameters come only from buildParams.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.GoalPitchCarouselEventAttrs
import java.util.HashMap

class GoalPitchCarouselEvent(
    private val attributes: GoalPitchCarouselEventAttrs
) : BaseEvent() {

    override fun getEventName(): String {
        return "goal_pitch_banner_clicked"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getPlatformParams(): HashMap<String, Any> {
        return buildParams()
    }

    /**
     * Public, and also called by getPlatformParams; it resets the inherited map field before
     * adding the goal, screen, deeplink and key values, then casts it, so each call returns a
     * freshly built map.
     */
    fun buildParams(): HashMap<String, Any> {
        map = HashMap()
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("screen", attributes.screen)
        addParam("deeplink", attributes.deepLink)
        addParam("key", attributes.key)
        return map as HashMap<String, Any>
    }

    companion object
}

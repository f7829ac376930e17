/*
 * Describes a click analytics event that reports five goal attributes under fixed keys, and only
 * the WEB_ENGAGE provider tracks it.
 */
package app.zendavo

import analytics.events2.ZalteTiaZendaVoClickedEventAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

class ZendaVoClickedEvent(
    private val attributes: ZalteTiaZendaVoClickedEventAttributes
) : BaseEvent() {
    override fun getEventName(): String {
        return EVENT_NAME
    }

    override fun getProperties(): HashMap<String, Any> {
        // The inherited params map is replaced on each call, so values from an earlier call are
        // dropped.
        params = HashMap()
        addParam(GOAL_ID_KEY, attributes.goalID)
        addParam(GOAL_NAME_KEY, attributes.goalName)
        addParam(SCREEN_KEY, attributes.screen)
        addParam(REFERRER_KEY, attributes.referrer)
        addParam(GOAL_CATEGORY_NAME_KEY, attributes.goalCategoryName)
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Firebase gets the same five-key map, rebuilt by this call.
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Any other provider, including null, returns false.
        return provider == AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        private const val EVENT_NAME = "zaltetia_talk_to_expert_clicked"

        private const val REFERRER_KEY = "referrer"
        private const val SCREEN_KEY = "screen"
        private const val GOAL_ID_KEY = "goalID"
        private const val GOAL_NAME_KEY = "goalName"
        private const val GOAL_CATEGORY_NAME_KEY = "category_name"
    }
}

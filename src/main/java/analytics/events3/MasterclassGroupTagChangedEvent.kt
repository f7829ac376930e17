/*
 * Reports a change of masterclass group tag to WebEngage only. Five attributes are written under
 * the same keys into a private Bundle at construction and into params whenever getProperties runs.
 * The groupTag attribute is sent under the key groupTagName.
 */
package analytics.events3

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterclassGroupingChangedEventAttributes

class MasterclassGroupTagChangedEvent(
    private val attributes: MasterclassGroupingChangedEventAttributes
) : BaseEvent() {

    override fun getEventName(): String = "masterclass_group_tag_changed"

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider): Boolean {
        return analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    /**
     * Private and assigned only in init, holding the same five pairs that getProperties produces.
     */
    private var bundle = Bundle()

    init {
        bundle = Bundle().apply {
            putString("screen", attributes.screen)
            putString("groupTagID", attributes.groupTagID)
            putString("groupTagName", attributes.groupTag)
            putString("entityID", attributes.entityID)
            putString("entityName", attributes.entityName)
        }
    }

    override fun getProperties(): HashMap<*, *> {
            params = HashMap()

            addParam("screen", attributes.screen)
            addParam("groupTagID", attributes.groupTagID)
            addParam("groupTagName", attributes.groupTag)
            addParam("entityID", attributes.entityID)
            addParam("entityName", attributes.entityName)

            return params
        }

    /**
     * Each call rebuilds params through getProperties; the cast relies on every key being one of
     * the String literals above.
     */
    override fun getFirebaseParams(): HashMap<String, Any?> {
        return properties as HashMap<String, Any?>
    }

    companion object
}

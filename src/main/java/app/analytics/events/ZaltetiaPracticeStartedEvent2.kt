/*
 * Reports a practice session to Firebase, and to WebEngage only when a custom name is given. The
 * nullable eventName decides both the name that is reported and whether WebEngage tracks the
 * event. The bundle is filled once in init. getProperties, returned by getFirebaseParams, rebuilds
 * an eight-key map from the same attributes on each call.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaPracticeStartedEventAttributes
import java.util.HashMap

class ZaltetiaPracticeStartedEvent2(zaltetiaPracticeStartedEventAttributes: ZaltetiaPracticeStartedEventAttributes, private val eventName: String? ) : BaseEvent() {

    /**
     * Declared before the init block, so it is already set when init fills the bundle; property
     * initializers and init blocks run top to bottom.
     */
    private val attributes = zaltetiaPracticeStartedEventAttributes
    @JvmField internal var bundle: Bundle = Bundle()
    override fun getProperties(): HashMap<*, *>? {
        params = HashMap()
        addParam("entityID", attributes.entityId)
        addParam("type", attributes.type)
        addParam("screen", attributes.screen)
        addParam("clickText", attributes.clickText)
        addParam("entityName", attributes.entityName)
        addParam("lable", attributes.label)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalTitle)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // WebEngage only tracks the event when a custom event name was given
        return if(provider == AnalyticsProvider.WEB_ENGAGE) {
            eventName != null
        } else {
            // Firebase is tracked whatever eventName holds; any provider other than these two, or
            // null, gets false.
            provider == AnalyticsProvider.FIREBASE
        }
    }

    init {
        bundle = Bundle().apply {
            putString("entityID", attributes.entityId)
            putString("type", attributes.type)
            putString("screen", attributes.screen)
            putString("clickText", attributes.clickText)
            putString("entityName", attributes.entityName)
            putString("lable", attributes.label)
            putString("goalName", attributes.goalTitle)
            putString("goalID", attributes.goalId)
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }
    override fun getEventName(): String {
        // With eventName null the event is reported as "zaltetia_practice_resumed"; a non-null
        // name is returned unchanged.
        return eventName ?: "zaltetia_practice_resumed"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

}

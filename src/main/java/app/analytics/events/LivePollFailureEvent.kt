/*
 * Describes a failed live-poll action under a caller-chosen event name, for Firebase and
 * WebEngage, and exposes the same seven attributes in two ways. getProperties fills the inherited
 * params map, which getFirebaseParams returns after a cast. getBundle builds a fresh Bundle on
 * each call, so both outputs read the attributes at call time rather than at construction.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFailureAttributes

class LivePollFailureEvent(
    private val attributes: LivePollFailureAttributes,
    private val event_name: String
) : BaseEvent() {

    override fun getEventName(): String = event_name

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()

        addParam(ENTITY_NAME, attributes.entityName)
        addParam(ENTITY_ID, attributes.entityId)
        addParam(QUESTION_ID, attributes.quesId)
        addParam(QUESTION_TYPE, attributes.quesType)
        // The stage attribute is sent under the key category and the error under label. getBundle
        // uses the same pairing, so both payloads match key for key.
        addParam(CATEGORY, attributes.stage)
        addParam(LABEL, attributes.error)
        addParam(STATE, attributes.state)

        return params
    }

    override fun getBundle(): Bundle {
        return Bundle().apply {
            putString(ENTITY_NAME, attributes.entityName)
            putString(ENTITY_ID, attributes.entityId)
            putString(QUESTION_ID, attributes.quesId)
            putString(QUESTION_TYPE, attributes.quesType)
            putString(CATEGORY, attributes.stage)
            putString(LABEL, attributes.error)
            putString(STATE, attributes.state)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    private companion object {
        const val ENTITY_NAME = "entityName"
        const val ENTITY_ID = "entityID"
        const val QUESTION_ID = "questionID"
        const val QUESTION_TYPE = "type"
        const val CATEGORY = "category"
        const val LABEL = "label"
        const val STATE = "state"
    }
}

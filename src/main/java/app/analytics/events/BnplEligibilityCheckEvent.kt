/*
 * Describes a BNPL eligibility check as an analytics event that is sent only to WebEngage.
 * getProperties builds a map of five attributes from the BnplEligibilityInfo passed in.
 * getFirebaseParams returns that same content by reading properties, which calls the override.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import analytics.events.BnplEligibilityInfo

class BnplEligibilityCheckEvent(private val bnplEligibilityCheckAttributes: BnplEligibilityInfo) : BaseEvent() {

    override fun getProperties(): HashMap<*, *> {
        // Assigning a fresh map first makes each call start empty, instead of adding to the map
        // from an earlier call.
        params = HashMap()
        addParam("currentGoalID", bnplEligibilityCheckAttributes.currentGoalId)
        addParam("activeTargets", bnplEligibilityCheckAttributes.activeTargets)
        addParam("screen", bnplEligibilityCheckAttributes.screen)
        addParam("eligibilityStatus", bnplEligibilityCheckAttributes.eligibilityStatus)
        addParam("eligibleValue", bnplEligibilityCheckAttributes.eligibleValue)
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // The unchecked cast matches what getProperties builds, since every key it adds is a
        // String literal.
        return properties as HashMap<String, Any>
    }

    override fun getEventName(): String {
        return "BNPL_eligibility_check"
    }

    /**
     * A null provider falls to the else branch, so null and every provider other than WEB_ENGAGE
     * return false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object
}

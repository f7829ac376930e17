/*
 * Each getProperties call builds the reattempt tap's six properties from the attributes into a
 * fresh params map. Only WebEngage tracks the event, and getFirebaseParams returns that same map.
 */
package events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ReattemptTestClickedEventAttributes

/**
 * Event for a tap on a reattempt offer (the attempted tests screen's pass pitch).
 */
class ReattemptTestClickedEvent(val attributes: ReattemptTestClickedEventAttributes) : BaseEvent() {
    /**
     * Takes a non-null provider, and is true only for WebEngage.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider) = (provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    override fun getEventName() = "reattempt_test_clicked"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("testName", attributes.testName)
        addParam("testID", attributes.testID)
        addParam("attemptNo", attributes.attemptNo)
        addParam("screen", attributes.screen)
        addParam("type", attributes.type)
        addParam("userType", attributes.userType)
        return this.params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // Reading properties runs getProperties again, so the Firebase map is rebuilt each time.
        // The cast is unchecked under generic erasure.
        return properties as HashMap<String?, Any?>
    }
}

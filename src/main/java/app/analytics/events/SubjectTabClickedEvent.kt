/*
 * Reports a click on a subject tab with goal id, goal name, screen, paid flag and click text. Each
 * getProperties call rebuilds params from these, and getFirebaseParams hands the result on through
 * a cast. Only the WEB_ENGAGE provider accepts the event.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SubjectTabClickedEventAttributes

class SubjectTabClickedEvent(attributes: SubjectTabClickedEventAttributes) :
    BaseEvent() {
    @JvmField internal val eventName: String = "subject_tab_clicked"
    private val attributes: SubjectTabClickedEventAttributes = attributes
    @JvmField internal var bundle: Bundle = Bundle()

    override fun getProperties(): HashMap<*, *> {
        // A fresh map per call keeps keys from a previous call out, and all five keys are added
        // unconditionally.
        params = HashMap()
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("screen", attributes.screen)
        addParam("is_paid", attributes.isPaid)
        addParam("clickText", attributes.clickText)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = eventName

    override fun getFirebaseParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}

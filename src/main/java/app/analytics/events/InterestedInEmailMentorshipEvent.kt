/*
 * Reports interest in email mentorship as an analytics event. It sends only screen, goalID and
 * goalName, with the same keys and values in the Bundle and the Firebase map.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import analytics.events.InterestedInEmailMentorshipAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

import java.util.HashMap

class InterestedInEmailMentorshipEvent(
    val attributes: InterestedInEmailMentorshipAttributes
) : BaseEvent() {
    override fun getEventName(): String = "interested_in_email_mentorship"

    override fun getBundle(): Bundle = bundleOf(
        "screen" to attributes.screen,
        "goalID" to attributes.goalId,
        "goalName" to attributes.goalName
    )

    override fun getFirebaseParams(): HashMap<String, Any> {
            // The inherited map is replaced before the three addParam calls, so each call returns
            // a separate instance.
            map = HashMap()
            addParam("screen", attributes.screen)
            addParam("goalID", attributes.goalId)
            addParam("goalName", attributes.goalName)
            return map as HashMap<String, Any>
        }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        // Null and any provider besides these two yield false.
        Analytics.AnalyticsProvider.FIREBASE -> true
        Analytics.AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

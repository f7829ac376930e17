/*
 * Describes email-mentorship enrollment as an analytics event. Its attributes become an Android
 * Bundle and a Firebase parameter map, and both carry the same four keys: screen, goalID, goalName
 * and email.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import analytics.events.EmailMentorshipEnrolledAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

import java.util.HashMap

class EmailMentorshipEnrolledEvent(
    val attributes: EmailMentorshipEnrolledAttributes
) : BaseEvent() {
    override fun getEventName(): String = "email_mentorship_enrolled"

    override fun getBundle(): Bundle = bundleOf(
        "screen" to attributes.screen,
        "goalID" to attributes.goalId,
        "goalName" to attributes.goalName,
        "email" to attributes.email
    )

    override fun getFirebaseParams(): HashMap<String, Any> {
            // A new HashMap replaces the inherited map on every call, so entries from an earlier
            // call never reach this one.
            map = HashMap()
            addParam("screen", attributes.screen)
            addParam("goalID", attributes.goalId)
            addParam("goalName", attributes.goalName)
            addParam("email", attributes.email)
            return map as HashMap<String, Any>
        }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        // Only Firebase and WebEngage receive this event; any other provider, or null, falls
        // through to false.
        Analytics.AnalyticsProvider.FIREBASE -> true
        Analytics.AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

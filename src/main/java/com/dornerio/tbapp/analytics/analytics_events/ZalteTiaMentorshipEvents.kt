/*
 * Defines three mentorship analytics events that share one ZalteTiaAttributes payload, with the
 * EventType given to the constructor choosing the name through getEventName. Init fills a Bundle
 * once from the attributes. getProperties rebuilds a map from the same six fields on every call,
 * and getFirebaseParams returns that map.
 */
package com.dornerio.tbapp.analytics.analytics_events

import analytics.events.ZalteTiaAttributes
import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import java.util.HashMap

/**
 * Mentorship events for ZalteTia. Only WebEngage tracks them, even though a Firebase bundle
 * and params are also built.
 */
class ZalteTiaMentorshipEvents(
    private val attributes: ZalteTiaAttributes,
    private val eventType: EventType
) : BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle()

    companion object {
        enum class EventType {
            MENTORSHIP_BUTTON_CLICKED(),
            MENTORSHIP_POPUP_DISMISSED(),
            BOOK_MENTORSHIP_SESSION_CLICKED()
        }

        // Holds the strings returned by getEventName, one for each EventType value.
        class EventNames {
            companion object {
                const val MENTORSHIP_BUTTON_CLICKED = "mentorship_button_clicked"
                const val MENTORSHIP_POPUP_DISMISSED = "mentorship_popup_dismissed"
                const val BOOK_MENTORSHIP_SESSION_CLICKED = "book_mentorship_session_clicked"
            }
        }
    }

    init {
        this.bundle = Bundle().apply {
            putString("screen", attributes.screenName)
            putString("goalID", attributes.goalId)
            putString("goalName", attributes.goalName)
            putString("type", attributes.type)
            putString("referrer", attributes.referrer)
            // sessionsLeft is the only field that is not a string; putInt stores it as an int.
            putInt("sessionsLeft", attributes.sessionsLeft)
        }
    }

    /**
     * Because the when is used as an expression over the enum, it must be exhaustive; a new
     * EventType without a branch here fails to compile.
     */
    override fun getEventName(): String = when (eventType) {
        EventType.MENTORSHIP_BUTTON_CLICKED -> EventNames.MENTORSHIP_BUTTON_CLICKED
        EventType.MENTORSHIP_POPUP_DISMISSED -> EventNames.MENTORSHIP_POPUP_DISMISSED
        EventType.BOOK_MENTORSHIP_SESSION_CLICKED -> EventNames.BOOK_MENTORSHIP_SESSION_CLICKED
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map each call means the values reflect the attributes at call time, not at
        // construction as in the bundle.
        this.params = HashMap()
        addParam("screen", attributes.screenName)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("type", attributes.type)
        addParam("referrer", attributes.referrer)
        addParam("sessionsLeft", attributes.sessionsLeft)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // properties calls getProperties, so this map is rebuilt on every call; the cast changes
        // only the declared type.
        return properties as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.WEB_ENGAGE
    }
}

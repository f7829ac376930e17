/*
 * Reports a tap on the daily live class popup to WebEngage and Firebase. The constructor copies
 * thirteen attribute values into a Bundle once, and getProperties rebuilds a HashMap under the
 * same thirteen keys on every call. Callers check isTrackedBy for each provider and then read the
 * event name and whichever payload form that provider uses.
 */
package analytics.events3

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.DailyLiveClassPopupClickedEventAttributes

class DailyLiveClassPopupClickedEvent(
    private val attributes: DailyLiveClassPopupClickedEventAttributes
) : BaseEvent() {

    override fun getEventName(): String = "daily_live_class_popup_clicked"

    /**
     * Returns true for exactly two providers, WEB_ENGAGE and FIREBASE, and false for every other.
     */
    override fun isTrackedBy(analyticsProvider: AnalyticsProvider): Boolean {
        return analyticsProvider == AnalyticsProvider.WEB_ENGAGE ||
            analyticsProvider == AnalyticsProvider.FIREBASE
    }

    /**
     * Replaced in init, so getBundle returns the values read when the event was built, not values
     * read at send time.
     */
    @JvmField internal var bundle = Bundle()

    init {
        // These keys must stay paired with the same attributes as in getProperties; for example,
        // screen carries batchName and type carries batchId in both payloads.
        bundle = Bundle().apply {
            putString("screen", attributes.batchName)
            putString("groupID", attributes.popupTitle)
            putString("groupName", attributes.popupSubtitle)
            putString("moduleID", attributes.educatorName)
            putString("moduleName", attributes.classTime)
            putString("productID", attributes.classId)
            putString("productName", attributes.classTitle)
            putString("lessonID", attributes.ctaLabel)
            putString("lessonName", attributes.ctaTarget)
            putString("type", attributes.batchId)
            putString("goalID", attributes.popupVariant)
            putString("goalName", attributes.popupTag)
            putString("category", attributes.userSegment)
        }
    }

    override fun getProperties(): HashMap<*, *> {
            // A new map on each call stops entries from an earlier call from carrying over in the
            // inherited params.
            params = HashMap()

            addParam("screen", attributes.batchName)
            addParam("groupID", attributes.popupTitle)
            addParam("groupName", attributes.popupSubtitle)
            addParam("moduleID", attributes.educatorName)
            addParam("moduleName", attributes.classTime)
            addParam("productID", attributes.classId)
            addParam("productName", attributes.classTitle)
            addParam("lessonID", attributes.ctaLabel)
            addParam("lessonName", attributes.ctaTarget)
            addParam("type", attributes.batchId)
            addParam("goalID", attributes.popupVariant)
            addParam("goalName", attributes.popupTag)
            addParam("category", attributes.userSegment)

            return params
        }

    override fun getBundle(): Bundle {
        return bundle
    }

    /**
     * Reading properties runs getProperties again, so each call builds a new map; every key added
     * there is a String literal, which matches the cast's key type.
     */
    override fun getFirebaseParams(): HashMap<String, Any?> {
        return properties as HashMap<String, Any?>
    }

    companion object
}

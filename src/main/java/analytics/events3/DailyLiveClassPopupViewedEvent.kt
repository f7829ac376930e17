/*
 * Reports that the daily live class popup was shown, for Firebase only. Nine attribute values go
 * into a Bundle at construction, and getProperties rebuilds the same nine key/value pairs into
 * params on every call. The keys and attribute pairing match the first nine of the clicked event,
 * which adds four more.
 */
package analytics.events3

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.DailyLiveClassPopupViewedEventAttributes

class DailyLiveClassPopupViewedEvent(
    private val attributes: DailyLiveClassPopupViewedEventAttributes
) : BaseEvent() {

    override fun getEventName(): String = "daily_live_class_popup_viewed"

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider): Boolean {
        // Any provider other than FIREBASE, including WEB_ENGAGE, returns false.
        return analyticsProvider == AnalyticsProvider.FIREBASE
    }

    @JvmField internal var bundle = Bundle()

    init {
        // Filled once from attributes, so the Bundle is a snapshot from construction; keep its
        // keys in step with getProperties below.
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
        }
    }

    override fun getProperties(): HashMap<*, *> {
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

            return params
        }

    override fun getBundle(): Bundle {
        return bundle
    }

    /**
     * Calls getProperties through the properties accessor, so params is rebuilt before the map is
     * returned.
     */
    override fun getFirebaseParams(): HashMap<String, Any?> {
        return properties as HashMap<String, Any?>
    }

    companion object
}

/*
 * Packages an issue report about an entity as an event with eight string fields taken from its
 * attributes. Nothing is cached. getBundle builds a new Bundle on every call, and both
 * getProperties and getFirebaseParams go through toEventMap, which also rebuilds the map each
 * time. Firebase always tracks it. WebEngage tracks it only when allowWebEngage was passed as
 * true, and that flag defaults to false.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.EntityIssueReportedEventAttributes
import java.util.HashMap

class IssueReportedEvent(
    private val attributes: EntityIssueReportedEventAttributes,
    private val allowWebEngage: Boolean = false
) :
    BaseEvent() {

    override fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("entityID", attributes?.entityID)
        bundle.putString("entityName", attributes?.entityName)
        bundle.putString("category", attributes?.category)
        bundle.putString("label", attributes?.label)
        bundle.putString("screen", attributes?.screen)
        bundle.putString("productType", attributes?.productType)
        bundle.putString("type", attributes?.type)
        bundle.putString("target", attributes?.target)
        // clickText goes only into the Bundle, and only when it is not the empty string. A null
        // value still passes that test and is put. The map built in toEventMap never carries
        // clickText.
        if (attributes?.clickText != "") {
            bundle.putString("clickText", attributes?.clickText)
        }

        return bundle
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE -> allowWebEngage
            else -> false
        }
    }

    override fun getEventName(): String {
        return "issue_reported"
    }

    override fun getFirebaseParams(): HashMap<String, Any>? {
        return toEventMap()
    }

    override fun getProperties(): HashMap<*, *>? {
        return toEventMap()
    }

    private fun toEventMap(): HashMap<String, Any> {
        params = HashMap()

        params.apply {
            addParam("entityID", attributes?.entityID)
            addParam("entityName", attributes?.entityName)
            addParam("category", attributes?.category)
            addParam("label", attributes?.label)
            addParam("screen", attributes?.screen)
            addParam("productType", attributes?.productType)
            addParam("type", attributes?.type)
            addParam("target", attributes?.target)
        }

        // The cast lets one map serve both the wildcard return of getProperties and the typed
        // return of getFirebaseParams.
        return params as HashMap<String, Any>
    }

    companion object
}

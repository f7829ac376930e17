/*
 * Records a selection PDF download as selection_pdf_downloaded for Firebase and WebEngage. The
 * same nine product and target fields go into a Bundle once, at construction. They also go into
 * the params map that getProperties rebuilds on each call, and getFirebaseParams returns that map
 * cast to String keys.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectionPdfDownloadedEventAttributes

class SelectionPdfDownloadedEvent(private val attributes: SelectionPdfDownloadedEventAttributes) : BaseEvent() {

    /**
     * Filled only at construction, so getBundle returns whatever instance this field holds. It is
     * an internal var, so other code in the module can replace it, and the replacement is what
     * gets sent.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("productID", attributes.productId)
        putString("productName", attributes.productName)
        putString("screen", attributes.screen)
        putString("target", attributes.target)
        putString("targetID", attributes.targetId)
        putString("targetGroup", attributes.targetGroup)
        putString("targetGroupID", attributes.targetGroupId)
        putString("superGroup", attributes.superGroup)
        putString("superGroupID", attributes.superGroupId)
    }

    @JvmField internal val eventName = "selection_pdf_downloaded"

    override fun getEventName(): String = eventName

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE

    override fun getBundle(): Bundle = bundle

    /**
     * Uses the same nine key names as the bundle, so the two payloads agree.
     */
    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("target", attributes.target)
        addParam("targetID", attributes.targetId)
        addParam("targetGroup", attributes.targetGroup)
        addParam("targetGroupID", attributes.targetGroupId)
        addParam("superGroup", attributes.superGroup)
        addParam("superGroupID", attributes.superGroupId)
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>
}

/*
 * Packages a CRM component interaction as an analytics event that only the WEB_ENGAGE provider
 * receives. getProperties rebuilds the parameter map from the current attributes on every call,
 * and getFirebaseParams returns that same map; nothing in this class puts entries into bundle.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CRMComponentCustomEventAttributes
import java.util.HashMap

class CRMComponentCustomEvent(
    val eName: String,
    attributes: CRMComponentCustomEventAttributes
) : BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle()
    /**
     * Nullable and mutable, so setting it to null after construction makes getProperties return an
     * empty map.
     */
    var attributes: CRMComponentCustomEventAttributes? = attributes

    override fun getProperties(): HashMap<*, *> {
        // Reset before each build so values from an earlier call never linger. Each attribute
        // field goes under the key written beside it, e.g. clickCount under leadCycle.
        params = HashMap()
        attributes?.let {
            addParam("productID", it.pageName)
            addParam("productName", it.sectionName)
            addParam("goalID", it.ctaLabel)
            addParam("goalName", it.ctaLink)
            addParam("type", it.componentTitle)
            addParam("empId", it.componentId)
            addParam("amount", it.position)
            addParam("leadCycle", it.clickCount)
            addParam("leadID", it.campaignId)
        }
        return params
    }

    override fun getBundle(): Bundle {
        return  bundle
    }

    override fun getEventName(): String {
        return eName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return  getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when(provider){
            Analytics.AnalyticsProvider.WEB_ENGAGE ->  true
            else -> false
        }
    }

    companion object

}

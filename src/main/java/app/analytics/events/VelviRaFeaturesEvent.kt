/*
 * Builds an analytics event named select_features_viewed, unless the caller passes another
 * eventName, from thirteen feature-view fields, and reports it as tracked by FIREBASE and
 * WEB_ENGAGE. The same values are written twice: into a Bundle once in init, and into a HashMap
 * that getProperties rebuilds on every call. getPlatformParams returns that map, so both shapes
 * must be edited together when a field is added.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.VelviRaFeatureImagesAttributes
import java.util.HashMap

class VelviRaFeaturesEvent(
    courseVisitedAttributes: VelviRaFeatureImagesAttributes,
    @JvmField internal val eventName: String = "select_features_viewed"
) : BaseEvent() {

    /**
     * Replaced in init by the constructor argument; the default object only exists until init
     * runs.
     */
    private var attributes: VelviRaFeatureImagesAttributes = VelviRaFeatureImagesAttributes()
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        attributes = courseVisitedAttributes
        bundle = Bundle().apply {
            putString("productID", courseVisitedAttributes.productID)
            putString("productName", courseVisitedAttributes.productName)
            putString("target", courseVisitedAttributes.target)
            putString("screen", courseVisitedAttributes.screen)
            putString("targetId", courseVisitedAttributes.targetId)
            putString("position", courseVisitedAttributes.position)
            putString("superGroup", courseVisitedAttributes.superGroup)
            // Bundle keys end in Id while the attribute fields end in ID, as with superGroupId and
            // targetGroupId; the map below uses the same key spellings.
            putString("superGroupId", courseVisitedAttributes.superGroupID)
            putString("targetGroup", courseVisitedAttributes.targetGroup)
            putString("targetGroupId", courseVisitedAttributes.targetGroupID)
            putString("productType", courseVisitedAttributes.productType)
            putString("viewCount", courseVisitedAttributes.viewCount)
            putString("productCost", courseVisitedAttributes.productCost)
        }
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    /**
     * Returns the inherited map after resetting it, so earlier calls leave no entries behind.
     */
    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("productID", attributes.productID)
        addParam("target", attributes.target)
        addParam("targetId", attributes.targetId)
        addParam("position", attributes.position)
        addParam("superGroup", attributes.superGroup)
        addParam("superGroupId", attributes.superGroupID)
        addParam("targetGroup", attributes.targetGroup)
        addParam("targetGroupId", attributes.targetGroupID)
        addParam("productType", attributes.productType)
        addParam("viewCount", attributes.viewCount)
        addParam("productCost", attributes.productCost)
        return map
    }

    override fun getPlatformParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    companion object
}

/*
 * Describes the analytics event for downloading a placement guide, carrying product ID, screen,
 * product name and category. A Bundle is built once in init from the constructor argument.
 * getFirebaseParams and getProperties each rebuild the same four-key map in the inherited params
 * field with separate code, so a new key must be added in all three places to keep them
 * consistent. Only WEB_ENGAGE and FIREBASE report tracking it.
 */
package ws

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillPlacementDownloadEventAttributes

import java.util.HashMap

class PlacementGuideDownloadEvent(attributes: SkillPlacementDownloadEventAttributes) : BaseEvent() {

    private val eventName: String = "placement_guide_downloaded"

    /**
     * The constructor parameter shares this name, so init stores it through this.attributes. An
     * unqualified attributes inside init refers to the parameter.
     */
    private var attributes: SkillPlacementDownloadEventAttributes = SkillPlacementDownloadEventAttributes()

    private var bundle: Bundle = Bundle()

    init {
        this.attributes = attributes

        // The key is spelled productID while the attribute is productId, and both maps below use
        // the same productID key.
        bundle = Bundle().let {
            it.putString("productID", attributes.productId)
            it.putString("screen", attributes.screen)
            it.putString("productName", attributes.productName)
            it.putString("category", attributes.category)

            it
        }
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap<String, Any>()
        addParam("productID", attributes.productId)
        addParam("screen", attributes.screen)
        addParam("productName", attributes.productName)
        addParam("category", attributes.category)

        return params as HashMap<String, Any>
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("productID", attributes.productId)
        addParam("screen", attributes.screen)
        addParam("productName", attributes.productName)
        addParam("category", attributes.category)
        return params
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.FIREBASE
    }

    companion object
}

/*
 * Describes a video-start selection with thirteen keys, built once into a Bundle in init and again
 * into a map on each getProperties call. In both forms, the screen value comes from
 * MasterclassConstants' appendZaltetiaSuffix, applied to screenName (with null treated as an empty
 * string) and to attributes.screen. screenName also drives routing: when present, it becomes the
 * event name and enables WebEngage. When it is null, the fixed name is used and only Firebase
 * tracks the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectVideoStartedEventAttributes
import com.dornerio.tbapp.constants.MasterclassConstants

class SelectVideoStartedEvent(
    selectVideoStartedEventAttributes: SelectVideoStartedEventAttributes,
    private val screenName: String?
) : BaseEvent() {

    /**
     * Property initializers and init blocks run in text order, and init below reads this property,
     * so the declaration must stay above the init block.
     */
    private val attributes: SelectVideoStartedEventAttributes = selectVideoStartedEventAttributes
    @JvmField internal var bundle: Bundle = Bundle()

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("entityID", attributes.entityID)
        addParam("productID", attributes.productId)
        // The key is screen, but its value is the suffixed result rather than attributes.screen as
        // is.
        addParam("screen", MasterclassConstants.companion.appendZaltetiaSuffix(screenName ?: "", attributes.screen))
        addParam("previousScreen", attributes.previousScreen)
        addParam("clickText", attributes.clickText)
        addParam("productName", attributes.productName)
        addParam("target", attributes.target)
        addParam("entityName", attributes.entityName)
        addParam("type", attributes.type)
        addParam("pitchedProductID", attributes.pitchedProductID)
        addParam("pitchedProductName", attributes.pitchedProductName)
        addParam("groupTagID", attributes.groupTagID)
        // Key groupTagName takes its value from attributes.groupTag.
        addParam("groupTagName", attributes.groupTag)
        return params
    }

    init {
        val bundle = Bundle()
        bundle.putString("entityID", attributes.entityID)
        bundle.putString("productID", attributes.productId)
        bundle.putString("screen", MasterclassConstants.companion.appendZaltetiaSuffix(screenName ?: "", attributes.screen))
        bundle.putString("previousScreen", attributes.previousScreen)
        bundle.putString("clickText", attributes.clickText)
        bundle.putString("productName", attributes.productName)
        bundle.putString("target", attributes.target)
        bundle.putString("entityName", attributes.entityName)
        bundle.putString("type", attributes.type)
        bundle.putString("pitchedProductID", attributes.pitchedProductID)
        bundle.putString("pitchedProductName", attributes.pitchedProductName)
        bundle.putString("groupTagID", attributes.groupTagID)
        bundle.putString("groupTagName", attributes.groupTag)
        this.bundle = bundle
    }

    /**
     * For example, screenName "home" yields the event name "home", while null yields
     * "select_video_started".
     */
    override fun getEventName(): String = screenName?.let { it } ?: "select_video_started"

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        // WebEngage receives the event only when a screenName was given, the same case in which
        // getEventName uses it as the name.
        AnalyticsProvider.WEB_ENGAGE -> screenName != null
        else -> false
    }

    companion object
}

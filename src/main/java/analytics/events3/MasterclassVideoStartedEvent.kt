/*
 * Reports a masterclass video start to Firebase and WebEngage with fourteen fields. Initialisers
 * run in source order: attributes is set first, then bundle, then eventKey, and the second init
 * block builds the Bundle from attributes. Both the Bundle and getProperties pass screen through
 * appendZaltetiaSuffix, and both key it on the same event name, so the two payloads carry the same
 * screen value.
 */
package analytics.events3

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterClassVideoStartedEventAttributes
import com.dornerio.tbapp.constants.MasterclassConstants

/**
 * Video-start event sent to both Firebase and WebEngage. The "screen" value is passed through
 * appendZaltetiaSuffix, keyed on the event name.
 */
class MasterclassVideoStartedEvent(masterclassVideoStartedEventAttributes: MasterClassVideoStartedEventAttributes) :
    BaseEvent() {

    /**
     * Set in the first init block, which has to run before the second one because that block reads
     * attributes.
     */
    private var attributes: MasterClassVideoStartedEventAttributes

    init {
        attributes = masterclassVideoStartedEventAttributes
    }

    /**
     * If this runs before eventKey's initialiser, for instance from the superclass constructor,
     * eventKey is still null and the elvis operator returns the same literal. As a result, the
     * name is always masterclass_video_started.
     */
    override fun getEventName(): String = eventKey ?: "masterclass_video_started"

    @JvmField internal var bundle = Bundle()

    /**
     * Declared after bundle, so it is still null while anything earlier in initialisation runs;
     * the second init block uses the literal directly rather than this field.
     */
    private val eventKey: String? = "masterclass_video_started"

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider): Boolean {
        return analyticsProvider == AnalyticsProvider.FIREBASE ||
            analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    /**
     * Runs after attributes and eventKey are assigned, so every read below sees set fields; the
     * result is a snapshot from construction time.
     */
    init {
        bundle = Bundle().apply {
            putString("entityID", attributes.entityID)
            putString("productID", attributes.productId)
            putString(
                "screen",
                MasterclassConstants.companion.appendZaltetiaSuffix("masterclass_video_started", attributes.screen)
            )
            putString("previousScreen", attributes.previousScreen)
            putString("clickText", attributes.clickText)
            putString("productName", attributes.productName)
            putString("target", attributes.target)
            putString("entityName", attributes.entityName)
            putString("type", attributes.type)
            putString("pitchedProductID", attributes.pitchedProductID)
            putString("pitchedProductName", attributes.pitchedProductName)
            putString("groupTagID", attributes.groupTagID)
            putString("groupTagName", attributes.groupTag)
            putString("goalID", attributes.goalId)
        }
    }

    override fun getProperties(): HashMap<*, *> {
            params = HashMap()

            addParam("entityID", attributes.entityID)
            addParam("productID", attributes.productId)
            // By the time getProperties can be called, construction has finished and eventKey is
            // set, so the suffix is keyed on the same name that the Bundle uses.
            addParam(
                "screen",
                MasterclassConstants.companion.appendZaltetiaSuffix(eventKey ?: "", attributes.screen)
            )
            addParam("previousScreen", attributes.previousScreen)
            addParam("clickText", attributes.clickText)
            addParam("productName", attributes.productName)
            addParam("target", attributes.target)
            addParam("entityName", attributes.entityName)
            addParam("type", attributes.type)
            addParam("pitchedProductID", attributes.pitchedProductID)
            addParam("pitchedProductName", attributes.pitchedProductName)
            addParam("groupTagID", attributes.groupTagID)
            addParam("groupTagName", attributes.groupTag)
            addParam("goalID", attributes.goalId)

            return params
        }

    override fun getBundle(): Bundle {
        return bundle
    }

    /**
     * Reading properties rebuilds params, including a new appendZaltetiaSuffix call for screen.
     */
    override fun getFirebaseParams(): HashMap<String, Any?> {
        return properties as HashMap<String, Any?>
    }

    companion object
}

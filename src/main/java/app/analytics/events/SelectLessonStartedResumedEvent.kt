/*
 * Describes a lesson start or resume analytics event whose name comes from the caller, so one
 * class serves several event names. The same fields are written into a Bundle once at construction
 * and into a new map on each getProperties call. Four optional fields are added only when they are
 * non-null. In both views the screen value first passes through
 * MasterclassConstants.companion.appendZaltetiaSuffix together with the event name. Firebase
 * always receives the event, and the webEngageOnly flag adds WebEngage as a second receiver rather
 * than replacing Firebase.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectLessonStartedResumedEventAttributes
import com.dornerio.tbapp.constants.MasterclassConstants
import java.util.HashMap

internal class SelectLessonStartedResumedEvent(
    val selectLessonStartedResumedEventAttributes: SelectLessonStartedResumedEventAttributes,
    @JvmField internal val eventName: String,
    val webEngageOnly: Boolean = false
) : BaseEvent() {

    override fun getEventName() = eventName

    /**
     * eventName is a constructor property, so it is already set when this initializer hands it to
     * the suffix helper.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("entityID", selectLessonStartedResumedEventAttributes.entityId)
        putString("productID", selectLessonStartedResumedEventAttributes.productId)
        // The same helper call is repeated in getProperties, so the Bundle and the map carry the
        // same screen as long as the helper gives equal results for equal inputs.
        putString("screen", MasterclassConstants.companion.appendZaltetiaSuffix(eventName, selectLessonStartedResumedEventAttributes.screen))
        putString("productName", selectLessonStartedResumedEventAttributes.productName)
        putString("target", selectLessonStartedResumedEventAttributes.target)
        putString("entityName", selectLessonStartedResumedEventAttributes.entityName)
        putString("clickText", selectLessonStartedResumedEventAttributes.clickText)
        putString("type", selectLessonStartedResumedEventAttributes.type)
        // These four keys are left out entirely when their attribute is null rather than being
        // stored as null, so receivers see them only when they are set.
        selectLessonStartedResumedEventAttributes.pitchedProductID?.let { putString("pitchedProductID", it) }
        selectLessonStartedResumedEventAttributes.pitchedProductName?.let { putString("pitchedProductName", it) }
        selectLessonStartedResumedEventAttributes.category?.let { putString("category", it) }
        selectLessonStartedResumedEventAttributes.prevScreen?.let { putString("previousScreen", it) }
        // Written without a null check, unlike the four optional keys above; the key groupTagName
        // takes its value from the groupTag attribute.
        putString("groupTagID", selectLessonStartedResumedEventAttributes.groupTagID)
        putString("groupTagName", selectLessonStartedResumedEventAttributes.groupTag)
    }

    override fun getProperties(): HashMap<*, *> {
        // Starts from a fresh map, so an optional key that was present in an earlier call is not
        // kept once its attribute is null.
        params = HashMap<String, Any>()
        addParam("entityID", selectLessonStartedResumedEventAttributes.entityId)
        addParam("productID", selectLessonStartedResumedEventAttributes.productId)
        addParam("screen", MasterclassConstants.companion.appendZaltetiaSuffix(eventName, selectLessonStartedResumedEventAttributes.screen))
        addParam("productName", selectLessonStartedResumedEventAttributes.productName)
        addParam("target", selectLessonStartedResumedEventAttributes.target)
        addParam("entityName", selectLessonStartedResumedEventAttributes.entityName)
        addParam("clickText", selectLessonStartedResumedEventAttributes.clickText)
        addParam("type", selectLessonStartedResumedEventAttributes.type)
        // Repeats the Bundle's null checks so both views end up with the same set of keys.
        selectLessonStartedResumedEventAttributes.pitchedProductID?.let { addParam("pitchedProductID", it) }
        selectLessonStartedResumedEventAttributes.pitchedProductName?.let { addParam("pitchedProductName", it) }
        selectLessonStartedResumedEventAttributes.category?.let { addParam("category", it) }
        selectLessonStartedResumedEventAttributes.prevScreen?.let { addParam("previousScreen", it) }
        addParam("groupTagID", selectLessonStartedResumedEventAttributes.groupTagID)
        addParam("groupTagName", selectLessonStartedResumedEventAttributes.groupTag)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams(): HashMap<String?, Any?> = properties as HashMap<String?, Any?>

    // Firebase always tracks this event; WebEngage only when the flag is set
    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?) =
        when (analyticsProvider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> webEngageOnly
            Analytics.AnalyticsProvider.FIREBASE -> true
            else -> false
        }
}

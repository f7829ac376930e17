/*
 * Builds the select-practice-started event, whose name and WEB_ENGAGE tracking both depend on
 * whether a screenName is supplied. The constructor captures a Bundle snapshot of the attributes,
 * and getFirebaseParams rebuilds a map with the same ten keys from the current attributes on every
 * call. In both, the screen value comes from MasterclassConstants.companion.appendZaltetiaSuffix,
 * given the screenName (or an empty string when it is null) and the attribute's own screen.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectPracticeStartedEventAttributes
import com.dornerio.tbapp.constants.MasterclassConstants
import java.util.HashMap

class SelectPracticeStartedEvent(
        selectPracticeStartedEventAttributes: SelectPracticeStartedEventAttributes,
        val screenName:String?
) : BaseEvent() {

    var attributes: SelectPracticeStartedEventAttributes = SelectPracticeStartedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        attributes = selectPracticeStartedEventAttributes
        bundle = Bundle().apply {
            putString("productID", selectPracticeStartedEventAttributes.productID)
            putString("entityID", selectPracticeStartedEventAttributes.entityID)
            // Computed once here, so if attributes.screen changes later, the bundle keeps the old
            // value while getFirebaseParams picks up the new one.
            putString("screen", MasterclassConstants.companion.appendZaltetiaSuffix(screenName ?: "", selectPracticeStartedEventAttributes.screen))
            putString("clickText", selectPracticeStartedEventAttributes.clickText)
            putString("productName", selectPracticeStartedEventAttributes.productName)
            putString("target", selectPracticeStartedEventAttributes.target)
            putString("entityName", selectPracticeStartedEventAttributes.entityName)
            putString("type", selectPracticeStartedEventAttributes.type)
            // The attribute field groupTag is written under the key groupTagName.
            putString("groupTagID",selectPracticeStartedEventAttributes.groupTagID)
            putString("groupTagName",selectPracticeStartedEventAttributes.groupTag)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("productID", attributes.productID)
        addParam("entityID", attributes.entityID)
        addParam("screen", MasterclassConstants.companion.appendZaltetiaSuffix(screenName ?: "", attributes.screen))
        addParam("clickText", attributes.clickText)
        addParam("productName", attributes.productName)
        addParam("target", attributes.target)
        addParam("entityName", attributes.entityName)
        addParam("type", attributes.type)
        addParam("groupTagID",attributes.groupTagID)
        addParam("groupTagName",attributes.groupTag)
        return params as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        when(provider){
            // With screenName null, only FIREBASE receives the event. With any screenName set,
            // WEB_ENGAGE receives it too. Every other provider, including null, reaches the final
            // return false.
            Analytics.AnalyticsProvider.WEB_ENGAGE -> return screenName != null
            Analytics.AnalyticsProvider.FIREBASE -> return true
            else -> {}

        }
        return false
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        // A non-null screenName replaces the default name outright; for example, screenName "quiz"
        // makes the event name "quiz".
        return screenName ?: "select_practice_started"
    }

    companion object

}

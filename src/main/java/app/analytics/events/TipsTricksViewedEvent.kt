/*
 * Logs a viewing of tips and tricks content, tying a video and question to its test, parent
 * product, module and subject hierarchy. Each call to getProperties builds a new map of sixteen
 * entries through the shared map and addParam, and getPlatformParams and getFirebaseParams both
 * return that rebuilt map. No bundle is built here, so toBundle falls through to BaseEvent.
 * isTrackedBy names WebEngage, Facebook, Branch and Mixpanel.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TipsTricksViewedEventAttributes
import java.util.HashMap

class TipsTricksViewedEvent(tipsTricksViewedEventAttributes: TipsTricksViewedEventAttributes) : BaseEvent() {

    /**
     * Starts as an empty default instance and is replaced by the constructor argument in the init
     * block below, so later reads see the passed attributes.
     */
    private var attributes = TipsTricksViewedEventAttributes()

    init {
        attributes = tipsTricksViewedEventAttributes
    }

    override fun getEventName(): String = "tips_tricks_viewed"

    override fun getProperties(): HashMap<*, *>? {
        // Assigning a new map first keeps entries from earlier calls out of this one.
        map = HashMap<String, Any?>()
        addParam("videoID", attributes.videoId)
        addParam("videoName", attributes.videoName)
        addParam("questionId", attributes.questionId)
        addParam("questionType", attributes.questionType)
        addParam("testID", attributes.testId)
        addParam("parentProductCategory", attributes.parentProductCategory)
        addParam("parentProductId", attributes.parentProductId)
        addParam("parentProductType", attributes.parentProductType)
        addParam("parentProductName", attributes.parentProductName)
        // isParentFree is passed as the attribute's own value rather than converted to text first.
        addParam("isParentFree", attributes.isParentFree)
        addParam("module", attributes.module)
        addParam("screen", attributes.screen)
        addParam("subject", attributes.subject)
        addParam("target", attributes.target)
        addParam("group", attributes.group)
        addParam("superGroup", attributes.superGroup)
        return map
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        // properties calls getProperties, so the map is rebuilt here and again in
        // getFirebaseParams.
        return properties as HashMap<String?, Any?>
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    override fun toBundle(): Bundle? {
        // Only delegates to BaseEvent.
        return super.toBundle()
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider) {
            // The trailing comma after MIX_PANEL is allowed in a when condition list; Firebase,
            // null and all others fall to false.
            AnalyticsProvider.WEB_ENGAGE,
            AnalyticsProvider.FB,
            AnalyticsProvider.BRANCH,
            AnalyticsProvider.MIX_PANEL,
            -> true
            else -> false
        }
    }

    companion object
}

/*
 * Builds its properties map anew on each getProperties call from ten attribute values. isTrackedBy
 * accepts Branch and WebEngage only, so a null provider is not tracked.
 */
package events

import com.dornerio.tbapp.analytics.analytics_events.attributes.InterestedInSelectCourseAttributes
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/** Analytics event "interested_in_select_course", its properties taken from the attributes when it is sent. */
class InterestedInSelectCourseEvent(private val attributes: InterestedInSelectCourseAttributes) : BaseEvent() {
    override fun getEventName() = "interested_in_select_course"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("target", attributes.target)
        // Keys do not always match the attribute names: superGroupId goes out as superGroupID, and
        // costAvailable as isCostAvailable.
        addParam("superGroupID", attributes.superGroupId)
        addParam("productType", attributes.productType)
        addParam("value", attributes.value)
        addParam("screen", attributes.screen)
        addParam("isCostAvailable", attributes.costAvailable)
        addParam("category", attributes.category)
        addParam("clickText", attributes.clickText)
        return params
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = provider == AnalyticsProvider.BRANCH || provider == AnalyticsProvider.WEB_ENGAGE
}

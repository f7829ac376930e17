/*
 * Describes a category-page visit for analytics, sending the category's id and name under the keys
 * superGroup and superGroupID. The two values are written twice. They go into a Bundle once at
 * construction, and into a fresh HashMap on every getProperties call, which getFirebaseParams
 * reuses. isTrackedBy admits only WebEngage and Firebase.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CategoryVisitedEventAttributes

import java.util.HashMap

class CategoryVisitedEvent  (
    private val attributes: CategoryVisitedEventAttributes
) : BaseEvent() {
    @JvmField internal val eventName = "category_page_visited"

    override fun getEventName(): String {
        return eventName
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        addParam("superGroup", attributes.categoryId)
        addParam("superGroupID", attributes.categoryName)
        return map
    }
    override fun getBundle(): Bundle {
        return params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when(analyticsProvider){
            AnalyticsProvider.WEB_ENGAGE->true
            AnalyticsProvider.FIREBASE->true
            else->false
        }
    }

    companion object

    /**
     * Declared above the init block so that block can write into it, since Kotlin runs property
     * initializers and init blocks in source order.
     */
    private var params = Bundle()
    init {
        params.putString("superGroup",attributes.categoryId)
        params.putString("superGroupID", attributes.categoryName)
    }
}

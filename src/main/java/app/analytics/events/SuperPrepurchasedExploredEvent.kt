/*
 * Reports an event under a name the caller supplies, for Firebase and WebEngage. A Bundle built
 * once at construction carries five fields. getFirebaseParams rebuilds the params map with those
 * five plus clickText under category_name. getProperties is not overridden here.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SuperPrepurchasedExploredEventAttributes

class SuperPrepurchasedExploredEvent(
    private val attributes: SuperPrepurchasedExploredEventAttributes, private val eName: String
) : BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle().apply {
        // Keys and values pair up as written: productName goes under category, productId under
        // screen, screen under clickText and category under goalID.
        putString(ANALYTICS_CATEGORY, attributes.productName)
        putString(ANALYTICS_SCREEN, attributes.productId)
        putString(ANALYTICS_CLICK_TEXT, attributes.screen)
        putString(ANALYTICS_GOALID, attributes.category)
        putString(ANALYTICS_GOAL_NAME, attributes.goalCategoryName)
    }

    override fun getEventName(): String = eName

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap<String, Any>()
        addParam(ANALYTICS_CATEGORY, attributes.productName)
        addParam(ANALYTICS_SCREEN, attributes.productId)
        addParam(ANALYTICS_CLICK_TEXT, attributes.screen)
        addParam(ANALYTICS_GOALID, attributes.category)
        addParam(ANALYTICS_GOAL_NAME, attributes.goalCategoryName)
        addParam(ANALYTICS_CATEGORY_NAME, attributes.clickText)

        return params as HashMap<String, Any>
    }
}

/**
 * These top-level constants are visible to every class in this package.
 * GlobalZaltetiaPageVisitedEvent declares private copies of goalID, goalName and screen with
 * identical values.
 */
const val ANALYTICS_CATEGORY = "category"
const val ANALYTICS_SCREEN = "screen"
const val ANALYTICS_CLICK_TEXT = "clickText"
const val ANALYTICS_GOALID = "goalID"
const val ANALYTICS_GOAL_NAME = "goalName"
const val ANALYTICS_CATEGORY_NAME = "category_name"

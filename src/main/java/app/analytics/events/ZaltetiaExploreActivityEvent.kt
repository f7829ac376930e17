/*
 * Records an explore click in two forms: a Bundle of five strings filled in init, and a map of six
 * values rebuilt on each getProperties call, which getFirebaseParams returns. The map adds the
 * label under category_name, which the bundle does not carry. isTrackedBy accepts FIREBASE and
 * WEB_ENGAGE.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaExploreActivityEventAttributes

class ZaltetiaExploreActivityEvent(attributes: ZaltetiaExploreActivityEventAttributes) : BaseEvent() {

    @JvmField internal var bundle = Bundle()

    @JvmField internal val eventName = "zaltetia_explore_activity"

    /**
     * Nullable even though it starts with the non-null constructor argument, which is why
     * getProperties reads it with safe calls.
     */
    private var attributes: ZaltetiaExploreActivityEventAttributes? = attributes

    init {
        // Here attributes means the non-null constructor parameter, which shadows the nullable
        // property inside init, so no safe calls are needed.
        bundle = Bundle().apply {
            putString(ATTRIBUTE_CATEGORY, attributes.screen)
            putString(ATTRIBUTE_SCREEN, attributes.productName)
            putString(ATTRIBUTE_CLICK_TEXT, attributes.goalId)
            putString(ATTRIBUTE_TYPE, attributes.goalTitle)
            putString(ATTRIBUTE_POSITION, attributes.clickText)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // If the property were ever set to null, each safe call would pass null to addParam
        // instead of throwing.
        addParam(ATTRIBUTE_CATEGORY, attributes?.screen)
        addParam(ATTRIBUTE_SCREEN, attributes?.productName)
        addParam(ATTRIBUTE_CLICK_TEXT, attributes?.goalId)
        addParam(ATTRIBUTE_TYPE, attributes?.goalTitle)
        addParam(ATTRIBUTE_POSITION, attributes?.clickText)
        addParam(ATTRIBUTE_CATEGORY_NAME, attributes?.label)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider === AnalyticsProvider.FIREBASE || provider === AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        private const val ATTRIBUTE_CATEGORY = "category"
        private const val ATTRIBUTE_SCREEN = "screen"
        private const val ATTRIBUTE_CLICK_TEXT = "clickText"
        private const val ATTRIBUTE_TYPE = "type"
        private const val ATTRIBUTE_POSITION = "position"
        private const val ATTRIBUTE_CATEGORY_NAME = "category_name"
    }
}

/*
 * Describes the analytics event for exploring a test series category, carrying category, user
 * type, category name, type and test series name. The init block stores the attributes and fills
 * the Bundle with these five values once. getFirebaseParams rebuilds a map with the same keys in
 * the inherited params field on every call. Only FIREBASE and WEB_ENGAGE report tracking it, so a
 * null provider gets false.
 */
package ws

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesCategoryExploreActivityEventAttributes

import java.util.HashMap

class TestSeriesCategoryExploreActivityEvent
    (attributes: TestSeriesCategoryExploreActivityEventAttributes) : BaseEvent() {
        // Declared without an initializer, so this val must be assigned exactly once, which the
        // init block does. The same-named constructor parameter is what plain attributes means
        // there.
        private val attributes: TestSeriesCategoryExploreActivityEventAttributes
        private var bundle: Bundle = Bundle()
        override fun getEventName(): String {
            return "test_series_category_explore_activity"
        }

        override fun getBundle(): Bundle {
            return bundle
        }

        // Each call reassigns the inherited params field to a new map before filling it, so each
        // call starts from an empty map.
        override fun getFirebaseParams(): HashMap<String, Any> {
            params = java.util.HashMap<String, Any>()
            addParam("category", attributes.category)
            addParam("userType", attributes.userType)
            addParam("categoryName", attributes.categoryName)
            addParam("type", attributes.type)
            addParam("testSeriesName", attributes.testSeriesName)
            return params as HashMap<String, Any>
        }

        override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
            return (provider == Analytics.AnalyticsProvider.FIREBASE
                    || provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
        }

        init {
            this.attributes = attributes
            // Replaces the Bundle made by the field initializer, so the puts below fill a fresh
            // Bundle.
            bundle = Bundle()
            bundle.putString("category", attributes.category)
            bundle.putString("userType", attributes.userType)
            bundle.putString("categoryName", attributes.categoryName)
            bundle.putString("type", attributes.type)
            bundle.putString("testSeriesName", attributes.testSeriesName)
        }

        companion object
}

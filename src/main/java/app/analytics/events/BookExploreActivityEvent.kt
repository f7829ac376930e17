/*
 * Builds the analytics payload for a book-explore click in two forms: an Android Bundle filled
 * once at construction, and a firebase parameter map rebuilt on every getFirebaseParams call. Both
 * carry the same six attribute values under the same keys from the companion object. The bundle
 * takes the values as they were when the event was made, while the map reads the attributes again
 * at each call. isTrackedBy limits delivery to the FIREBASE and WEB_ENGAGE providers.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.BookExploreActivityEventAttributes

class BookExploreActivityEvent(private val attributes: BookExploreActivityEventAttributes) : BaseEvent() {

    /**
     * Declared above the init block so it already exists when init fills it, because Kotlin runs
     * property initializers and init blocks in the order they appear.
     */
    @JvmField internal var bundle = Bundle()
    @JvmField internal var eventName = "book_explore_activity"
    init {
        bundle.apply {
            putString(CATEGORY_KEY, attributes.category)
            putString(SCREEN_KEY, attributes.screen)
            putString(USER_TYPE_KEY, attributes.userType)
            putString(SUPER_GROUP_KEY, attributes.superGroup)
            putString(CLICK_TEXT_KEY, attributes.clickText)
            putString(PRODUCT_ID_KEY, attributes.productID)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Swapping in an empty map first means each call starts with no entries, so repeated calls
        // do not build on an earlier result.
        params = HashMap()
        addParam(CATEGORY_KEY, attributes.category)
        addParam(SCREEN_KEY, attributes.screen)
        addParam(USER_TYPE_KEY, attributes.userType)
        addParam(SUPER_GROUP_KEY, attributes.superGroup);
        addParam(CLICK_TEXT_KEY, attributes.clickText);
        addParam(PRODUCT_ID_KEY, attributes.productID)
        // The cast is unchecked because generic types are erased at run time, so it does not
        // inspect the entries.
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // This compares enum identity, so a null provider matches neither constant and returns
        // false.
        return provider === AnalyticsProvider.FIREBASE || provider === AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        private const val CATEGORY_KEY = "category"
        private const val SCREEN_KEY = "screen"
        private const val USER_TYPE_KEY = "userType"
        private const val SUPER_GROUP_KEY = "superGroup"
        private const val CLICK_TEXT_KEY = "clickText"
        private const val PRODUCT_ID_KEY = "productID"
    }
}

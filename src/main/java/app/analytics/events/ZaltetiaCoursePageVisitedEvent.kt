package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaCoursePageVisitedAttributes

class ZaltetiaCoursePageVisitedEvent(attributes: ZaltetiaCoursePageVisitedAttributes) :
    BaseEvent() {
    @JvmField internal val eventName: String = "zaltetia_course_page_visited"
    private val attributes: ZaltetiaCoursePageVisitedAttributes = attributes
    @JvmField internal val bundle: Bundle = Bundle()


    /**
     * The bundle is filled once at construction. isPaid goes in with putBoolean, and every other
     * entry is a string.
     */
    init {
        bundle.putString("productID", attributes.productName)
        bundle.putString("productName", attributes.screen)
        bundle.putString("goalID", attributes.productName)
        bundle.putString("goalName", attributes.screen)
        bundle.putString("screen", attributes.productId)
        bundle.putBoolean("isPaid", attributes.isPaid)
        bundle.putString("previousScreen", attributes.goalCategoryName)
        bundle.putString("courseName", attributes.goalId)
        bundle.putString("courseID", attributes.goalTitle)
    }

    /**
     * This map repeats the bundle keys and also adds category_name, which the bundle never gets.
     * Both are built from the same attribute fields, so a key change must be made in both places.
     */
    public override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.productName)
        addParam("productName", attributes.screen)
        addParam("goalID", attributes.productName)
        addParam("goalName", attributes.screen)
        addParam("screen", attributes.productId)
        addParam("isPaid", attributes.isPaid)
        addParam("previousScreen", attributes.goalCategoryName)
        addParam("courseName", attributes.goalId)
        addParam("courseID", attributes.goalTitle)
        // Present only in this map, not in the bundle.
        addParam("category_name", attributes.clickText)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = eventName

    override fun getFirebaseParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    /**
     * WEB_ENGAGE, BRANCH and FIREBASE accept this event; any other provider or null returns false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.BRANCH || provider == Analytics.AnalyticsProvider.FIREBASE
}

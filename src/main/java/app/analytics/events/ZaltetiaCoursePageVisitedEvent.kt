/*
 * Records a course page visit from one attributes object in two shapes: a Bundle filled once in
 * init, and a map rebuilt by getProperties that getFirebaseParams returns through a cast. Both
 * carry the same nine keys with the same values, and the map adds a tenth, category_name, from
 * clickText. isTrackedBy accepts three providers: WEB_ENGAGE, BRANCH and FIREBASE.
 */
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


    init {
        // init reads the constructor parameter, which is the same object stored in the attributes
        // field, so the Bundle and the map start from identical values.
        bundle.putString("productID", attributes.productId)
        bundle.putString("productName", attributes.productName)
        bundle.putString("goalID", attributes.goalId)
        bundle.putString("goalName", attributes.goalTitle)
        bundle.putString("screen", attributes.screen)
        bundle.putBoolean("isPaid", attributes.isPaid)
        bundle.putString("previousScreen", attributes.goalCategoryName)
        // productName and productId are each written twice, under their own keys and again as
        // courseName and courseID, so either key reads the same value.
        bundle.putString("courseName", attributes.productName)
        bundle.putString("courseID", attributes.productId)
    }

    public override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalTitle)
        addParam("screen", attributes.screen)
        addParam("isPaid", attributes.isPaid)
        addParam("previousScreen", attributes.goalCategoryName)
        addParam("courseName", attributes.productName)
        addParam("courseID", attributes.productId)
        addParam("category_name", attributes.clickText)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = eventName

    override fun getFirebaseParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.BRANCH || provider == Analytics.AnalyticsProvider.FIREBASE
}

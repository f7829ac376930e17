/*
 * Records a view of a product curriculum, identified by product and goal, with a paid flag. The
 * constructor builds a Bundle of six values once and stores isPaid as a boolean. getProperties and
 * getFirebaseParams each rebuild the inherited params map on their own, and they differ: only
 * getFirebaseParams adds category_name, so the map a caller gets depends on which method it calls.
 * isTrackedBy accepts WEB_ENGAGE and BRANCH and rejects FIREBASE.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaRenroTroViewedEventAttributes
import java.util.HashMap

class ZalteTiaRenroTroViewedEvent(attributes: ZalteTiaRenroTroViewedEventAttributes) : BaseEvent() {

    private var attributes: ZalteTiaRenroTroViewedEventAttributes =
        ZalteTiaRenroTroViewedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    /**
     * getEventName returns this field, so this is the single place where the event's name is set.
     */
    @JvmField internal val eventName: String = "zaltetia_course_curriculum_viewed"

    init {
        this.attributes = attributes
        val bundle = Bundle()
        bundle.putString("productID", attributes.productID)
        bundle.putString("productName", attributes.productName)
        bundle.putString("screen", attributes.screen)
        bundle.putBoolean("isPaid", attributes.isPaid)
        bundle.putString("goalID", attributes.goalID)
        bundle.putString("goalName", attributes.goalName)
        this.bundle = bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any>? {

        params = HashMap()

        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("isPaid", attributes.isPaid)
        addParam("goalID", attributes.goalID)
        addParam("goalName", attributes.goalName)
        addParam("category_name", attributes.goalCategoryName)

        return params as HashMap<String, Any>
    }

    override fun getProperties(): HashMap<*, *>? {
        // Resetting params here means that an earlier getFirebaseParams call leaves no
        // category_name behind. For example, calling getFirebaseParams and then getProperties
        // yields six keys, not seven.
        params = HashMap()

        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        addParam("isPaid", attributes.isPaid)
        addParam("goalID", attributes.goalID)
        addParam("goalName", attributes.goalName)

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.BRANCH)
    }

    companion object
}

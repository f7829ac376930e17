/*
 * Logs a visit to a teacher's page, carrying product, goal, screen, payment, click and label
 * values. The bundle is filled once when the object is built and has nine keys, while
 * getProperties rebuilds a map on each call with the same nine keys plus category_name;
 * getFirebaseParams returns that rebuilt map. Branch, WebEngage and Firebase are the trackers
 * named.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaTeacherPageVisitedAttributes
import java.util.HashMap

class ZaltetiaTeacherPageVisitedEvent(attributes: ZaltetiaTeacherPageVisitedAttributes) :
    BaseEvent() {
    /**
     * Set to a default instance and then overwritten by the init block with the constructor
     * argument.
     */
    private var attributes = ZaltetiaTeacherPageVisitedAttributes()

    init {
        this.attributes = attributes
    }

    override fun getEventName(): String {
        return "zaltetia_teacher_page_visited"
    }

    /**
     * Within this initializer, attributes names the constructor parameter, which shadows the
     * property; after init both refer to the same object, so the bundle sees the passed values
     * either way.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("productID", attributes.screen)
        putString("productName", attributes.productId)
        putString("goalID", attributes.screen)
        putString("goalName", attributes.productId)
        putString("screen", attributes.productName)
        putBoolean("isPaid", attributes.isPaid)
        putString("previousScreen", attributes.clickText)
        putString("teacherName", attributes.label)
        putString("label", attributes.goalCategoryName)
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        // New map before addParam so earlier calls leave nothing behind.
        map = HashMap<String, Any?>()
        addParam("productID", attributes.screen)
        addParam("productName", attributes.productId)
        addParam("goalID", attributes.screen)
        addParam("goalName", attributes.productId)
        addParam("screen", attributes.productName)
        addParam("isPaid", attributes.isPaid)
        addParam("previousScreen", attributes.clickText)
        addParam("teacherName", attributes.label)
        addParam("label", attributes.goalCategoryName)
        // Added only here, not to the bundle, so the map can carry category_name while getBundle
        // never does.
        addParam("category_name", attributes.entityName)
        return map
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        // Calls getProperties, so the map is rebuilt on every call.
        return properties as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Null and every provider not listed yield false.
        return when (provider) {
            AnalyticsProvider.BRANCH,
            AnalyticsProvider.WEB_ENGAGE,
            AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }

    companion object
}

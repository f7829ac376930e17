/*
 * Describes a page-activity event whose attributes live in a mutable property. The property first
 * holds a default instance and is then replaced in init with the instance passed in. The Bundle
 * gets four fields. The map from getProperties gets those same four plus category_name taken from
 * status, and getFirebaseParams returns that map. isTrackedBy accepts Firebase and WebEngage.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes
import java.util.HashMap

class ZalteTiaIndividualPageEvent(zalteTiaIndividualPageActivityEventAttributes: ZalteTiaIndividualPageActivityEventAttributes) : BaseEvent() {
    var attributes: ZalteTiaIndividualPageActivityEventAttributes =
        ZalteTiaIndividualPageActivityEventAttributes()

    /**
     * Property initializers and init blocks run in source order, so this assignment happens before
     * the Bundle initializer below reads attributes. If the bundle were moved above this block, it
     * would be filled from the default instance.
     */
    init {
        attributes = zalteTiaIndividualPageActivityEventAttributes
    }

    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("productID", attributes.pageName)
        putString("productName", attributes.pageId)
        putString("screen", attributes.activityName)
        putString("category", attributes.sectionName)
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("productID", attributes.pageName)
        addParam("productName", attributes.pageId)
        addParam("screen", attributes.activityName)
        addParam("category", attributes.sectionName)
        // Only the map carries category_name; the Bundle has no such key.
        addParam("category_name", attributes.status)
        return params
    }
    override fun getBundle(): Bundle = bundle

    override fun getEventName() = ZALTETIA_INDIVIDUAL_PAGE_ACTIVITY

    /**
     * Reading properties calls getProperties, so the map is rebuilt on each call.
     */
    override fun getFirebaseParams(): HashMap<String?, Any?> = properties as HashMap<String?, Any?>

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return analyticsProvider == Analytics.AnalyticsProvider.FIREBASE ||
            analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        const val ZALTETIA_INDIVIDUAL_PAGE_ACTIVITY = "zaltetia_individual_page_activity"
    }
}

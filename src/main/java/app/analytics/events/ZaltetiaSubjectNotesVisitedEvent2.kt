/*
 * Records a visit to a subject's notes within a product, with the subject, product, screen and a
 * paid flag. The name can be overridden: getEventName returns fallbackEventName when one is given
 * and the fixed name otherwise. isTrackedBy allows WEB_ENGAGE only when that override is non-null,
 * while FIREBASE and BRANCH always track it. The Bundle is built once in init, and getProperties
 * rebuilds on each call the map that getFirebaseParams returns.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaSubjectNotesVisitedEventAttributes
import java.util.HashMap

class ZaltetiaSubjectNotesVisitedEvent2(
    private val attributes: ZaltetiaSubjectNotesVisitedEventAttributes,
    private val fallbackEventName: String?
) : BaseEvent() {

    /**
     * Starts as an empty Bundle and is replaced at the end of init, so getBundle never sees a
     * partly filled one.
     */
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        val bundle = Bundle()

        bundle.putString("subjectId", attributes.subjectId)
        bundle.putString("productID", attributes.productId)
        bundle.putString("screen", attributes.screen)
        bundle.putString("productName", attributes.productName)
        bundle.putString("subjectName", attributes.subjectName)
        bundle.putBoolean("isPaid", attributes.isPaid)
        bundle.putString("goalID", attributes.productId)
        bundle.putString("goalName", attributes.productName)

        this.bundle = bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        params = HashMap()

        params.apply {

            addParam("subjectId", attributes.subjectId)
            addParam("productID", attributes.productId)
            addParam("screen", attributes.screen)
            addParam("productName", attributes.productName)
            addParam("subjectName", attributes.subjectName)
            addParam("isPaid", attributes.isPaid)
            addParam("goalID", attributes.productId)
            addParam("goalName", attributes.productName)
            // category_name goes only into this map; the Bundle built in init has no such key.
            addParam("category_name", attributes.goalCategoryName)
        }

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> fallbackEventName != null
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.BRANCH -> true
            else -> false
        }
    }

    override fun getEventName(): String {
        return fallbackEventName ?: "zaltetia_notes_subject_visited"
    }

    override fun getFirebaseParams(): HashMap<String?, Any?>? {
        return getProperties() as HashMap<String?, Any?>
    }

    companion object
}

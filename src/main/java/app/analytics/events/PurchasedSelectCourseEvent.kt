/*
 * Reports a bought select course as "purchased_select_course" to Firebase and WebEngage.
 * getProperties and getBundle read the same ten attributes under the same keys: getProperties
 * refills the params map through addParam on each call, and getBundle builds a new bundle on each
 * call, with the two amounts as doubles and the item count and position as ints.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PurchasedSelectCourseEventAttributes
import java.util.HashMap

/** Analytics event "purchased_select_course" for a bought select course, its values taken from the attributes. */
class PurchasedSelectCourseEvent(private val attributes: PurchasedSelectCourseEventAttributes) : BaseEvent() {
    override fun getEventName() = "purchased_select_course"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("courseID", attributes.courseId)
        addParam("courseName", attributes.courseName)
        addParam("courseType", attributes.courseType)
        addParam("paymentType", attributes.paymentType)
        addParam("screenName", attributes.screenName)
        addParam("currency", attributes.currency)
        addParam("originalAmount", attributes.originalAmount)
        addParam("finalAmount", attributes.finalAmount)
        addParam("itemCount", attributes.itemCount)
        addParam("itemPosition", attributes.itemPosition)
        return params
    }

    /**
     * Nothing is cached: each call makes a new bundle and reads the attributes anew.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("courseID", attributes.courseId)
        putString("courseName", attributes.courseName)
        putString("courseType", attributes.courseType)
        putString("paymentType", attributes.paymentType)
        putString("screenName", attributes.screenName)
        putString("currency", attributes.currency)
        putDouble("originalAmount", attributes.originalAmount)
        putDouble("finalAmount", attributes.finalAmount)
        putInt("itemCount", attributes.itemCount)
        putInt("itemPosition", attributes.itemPosition)
    }

    /**
     * Firebase and WebEngage only; null and any other provider give false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean =
        provider == AnalyticsProvider.FIREBASE || provider == AnalyticsProvider.WEB_ENGAGE
}

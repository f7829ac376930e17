/*
 * Builds the event for a visit to an older course batch, sent to Firebase and WebEngage. init
 * copies six attributes into a Bundle. getProperties() builds a seven-key map on each call, and
 * getFirebaseParams() returns it through properties. The keys only partly overlap: screenName goes
 * under clickText in the bundle but under previousScreen in the map, and batchId appears only in
 * the map.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseOldBatchVisitedEventAttributes

class LearnCourseOldBatchVisitedEvent(
    learnCourseOldBatchVisitedEventAttributes: LearnCourseOldBatchVisitedEventAttributes
) : BaseEvent() {
    var attributes: LearnCourseOldBatchVisitedEventAttributes
    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>

    }
    override fun getProperties(): HashMap<*, *> {
        // Because the map is rebuilt on each call, it reflects the current attributes, which is a
        // var and may be reassigned after construction.
        map = HashMap()
        addParam("target", attributes.courseId)
        addParam("target_id", attributes.batchId)
        addParam("screen", attributes.batchName)
        addParam("productName", attributes.educatorName)
        addParam("productID", attributes.sourceCard)
        addParam("previousScreen", attributes.screenName)
        addParam("productType", attributes.entryPoint)
        return map
    }
    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        return "learn_course_old_batch_visited"
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.FIREBASE||analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }
    /**
     * Although this is declared after the methods, it is set to null before init runs, because
     * Kotlin runs property initializers and init blocks in textual order. init then replaces it.
     */
    @JvmField internal var bundle: Bundle? = null
    init {
        // This placeholder is overwritten at once by the argument.
        attributes = LearnCourseOldBatchVisitedEventAttributes()
        attributes = learnCourseOldBatchVisitedEventAttributes
        bundle = Bundle()
        bundle?.apply {
            putString("productID", learnCourseOldBatchVisitedEventAttributes.sourceCard)
            putString("target", learnCourseOldBatchVisitedEventAttributes.courseId)
            putString("screen", learnCourseOldBatchVisitedEventAttributes.batchName)
            putString("productName", learnCourseOldBatchVisitedEventAttributes.educatorName)
            putString("clickText", learnCourseOldBatchVisitedEventAttributes.screenName)
            putString("productType", learnCourseOldBatchVisitedEventAttributes.entryPoint)
        }
    }

    companion object
}

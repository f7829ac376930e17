/*
 * Builds the event for a new-batch request, sent to Firebase and WebEngage under a fixed name.
 * init fills the Bundle once from the constructor argument. getProperties() builds a new map from
 * the stored attributes on each call, and getFirebaseParams() returns that map. The bundle and the
 * map carry different key sets, so a field added to one does not appear in the other.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseNewBatchRequestEventAttributes

class LearnCourseNewBatchRequestEvent(
    learnCourseNewBatchRequestEventAttribute: LearnCourseNewBatchRequestEventAttributes
) : BaseEvent() {

    var attributes: LearnCourseNewBatchRequestEventAttributes

    @JvmField internal var bundle: Bundle? = null

    init {
        // This default instance is overwritten on the next line, so only the argument is kept.
        attributes = LearnCourseNewBatchRequestEventAttributes()
        attributes = learnCourseNewBatchRequestEventAttribute
        bundle = Bundle()
        bundle?.apply {
            // The bundle keys differ from the map keys. Here productName holds batchStartTime and
            // there is no target_id. The map has target_id from batchId and no productName.
            putString("productID", learnCourseNewBatchRequestEventAttribute.requestType)
            putString("target", learnCourseNewBatchRequestEventAttribute.courseId)
            putString("screen", learnCourseNewBatchRequestEventAttribute.teacherName)
            putString("productName", learnCourseNewBatchRequestEventAttribute.batchStartTime)
            putString("productType", learnCourseNewBatchRequestEventAttribute.requestSource)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        // Reset first because map is inherited and would otherwise keep the keys from an earlier
        // call.
        map = HashMap()
        addParam("target", attributes.courseId)
        addParam("target_id", attributes.batchId)
        addParam("screen", attributes.teacherName)
        addParam("productType", attributes.requestSource)
        addParam("productID", attributes.requestType)
        return map
    }

    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.FIREBASE || analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    override fun getEventName(): String {
        return "learn_course_new_batch_request_clicked"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // This is an unchecked cast. Reading properties runs getProperties(), so every call
        // rebuilds the map.
        return properties as HashMap<String, Any>
    }

    companion object
}

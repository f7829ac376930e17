/*
 * Builds a scholarship-test event whose name is supplied by the caller, sent to Firebase and
 * WebEngage. init writes thirteen attribute values into a Bundle under the same keys that
 * getProperties() later writes into a fresh map, so both carry the same key-to-field pairs.
 * getFirebaseParams() returns that map through properties. Several keys name something other than
 * the field behind them: for example, liveTestStartTime holds screen and testID holds
 * resultStatus.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ScholarshipTestGenericEventAttributes

class ScholarshipTestGenericEvent(
    attributes: ScholarshipTestGenericEventAttributes,
    eName: String
) : BaseEvent() {

    val attributes:ScholarshipTestGenericEventAttributes
    private val fixedName: String = eName
    @JvmField internal var bundle: Bundle? = Bundle()
    /**
     * Unlike the constructor parameter, this is mutable and nullable. getEventName() returns
     * whatever it holds at call time.
     */
    @JvmField internal var eventName: String? = eName

    init {
        // Inside init, the name attributes means the constructor parameter, which shadows the
        // property. That is why the bundle can be filled before the property is assigned below.
        bundle = Bundle().apply {
            putString("pitchedProductID", attributes.testId)
            putString("pitchedProductName", attributes.testName)
            putString("screen", attributes.examName)
            putString("target", attributes.stage)
            putString("targetGroup", attributes.language)
            putString("superGroup", attributes.source)
            putString("liveTestStartTime", attributes.screen)
            putString("liveTestEndTime", attributes.sectionName)
            putString("lang", attributes.questionId)
            putString("testName", attributes.attemptCount)
            putString("testID", attributes.resultStatus)
            putString("productType", attributes.planType)
            putString("productID", attributes.courseId)
        }
        this.attributes = attributes
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    override fun getProperties(): HashMap<*, *> {
        // Rebuilt on each call. The thirteen keys and their fields mirror the bundle in init, so a
        // change to one list needs the same change in the other.
        map = HashMap()
        addParam("pitchedProductID", attributes.testId)
        addParam("pitchedProductName", attributes.testName)
        addParam("screen", attributes.examName)
        addParam("target", attributes.stage)
        addParam("targetGroup", attributes.language)
        addParam("superGroup", attributes.source)
        addParam("liveTestStartTime", attributes.screen)
        addParam("liveTestEndTime", attributes.sectionName)
        addParam("lang", attributes.questionId)
        addParam("testName", attributes.attemptCount)
        addParam("testID", attributes.resultStatus)
        addParam("productType", attributes.planType)
        addParam("productID", attributes.courseId)
        return map
    }

    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        return eventName
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.FIREBASE || analyticsProvider == AnalyticsProvider.WEB_ENGAGE
    }

    companion object
}

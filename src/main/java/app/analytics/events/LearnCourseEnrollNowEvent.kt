/*
 * Describes the learn course enroll now event for WebEngage, Mixpanel, FB, Firebase and, except
 * for one product type, Branch. Seven string fields are copied into a Bundle once at construction.
 * getProperties rebuilds a nineteen-entry params map on each call, and that map also backs the
 * user, platform and Firebase param getters. Keys present in both forms carry the same fields:
 * productID is entryPoint, target is educatorName, screen is batchId, clickText is courseTitle,
 * productType is batchName and productName is sourceScreen. A change to one mapping should be
 * mirrored in the other.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.LearnCourseEnrollNowEventAttributes

class LearnCourseEnrollNowEvent(
    learnCourseEnrollNowEventAttributes: LearnCourseEnrollNowEventAttributes,
) : BaseEvent() {

    private val attributes = learnCourseEnrollNowEventAttributes

    @JvmField internal val bundle = Bundle()

    init {
        bundle.putString(
            "productID",
            attributes.entryPoint
        )
        bundle.putString(
            "target",
            attributes.educatorName
        )
        bundle.putString(
            "screen",
            attributes.batchId
        )
        bundle.putString(
            "clickText",
            attributes.courseTitle
        )
        bundle.putString(
            "productType",
            attributes.batchName
        )
        bundle.putString(
            "productName",
            attributes.sourceScreen
        )
        // isCostAvailable carries ctaText and exists only in the Bundle, not in getProperties.
        bundle.putString(
            "isCostAvailable",
            attributes.ctaText
        )
    }

    companion object {
        const val EVENT_NAME = "learn_course_enroll_now"
    }

    override fun getEventName(): String = EVENT_NAME

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // This is an exact string match. A productType of "Railways Exams" drops Branch while
        // keeping the other four providers; any other value, including null, also allows Branch.
        return if (attributes.productType == "Railways Exams") {
            provider == AnalyticsProvider.WEB_ENGAGE ||
                    provider == AnalyticsProvider.MIX_PANEL ||
                    provider == AnalyticsProvider.FB ||
                    provider == AnalyticsProvider.FIREBASE
        } else {
            provider == AnalyticsProvider.WEB_ENGAGE ||
                    provider == AnalyticsProvider.MIX_PANEL ||
                    provider == AnalyticsProvider.FB ||
                    provider == AnalyticsProvider.FIREBASE ||
                    provider == AnalyticsProvider.BRANCH
        }
    }

    override fun getProperties(): HashMap<*, *>? {
        params = HashMap<String, Any>()
        addParam("productName", attributes.sourceScreen)
        addParam("productID", attributes.entryPoint)
        addParam("productValue", attributes.itemPosition)
        addParam("productType", attributes.batchName)
        addParam("productCost", attributes.sectionIndex)
        addParam("isFree", attributes.enrolled)
        addParam("liveLearnCourseStartDate", attributes.ixbeVexStartDate)
        addParam("liveLearnCourseEndDate", attributes.ixbeVexEndDate)
        addParam("screen", attributes.batchId)
        addParam("productDuration", attributes.courseIndex)
        addParam("clickText", attributes.courseTitle)
        addParam("module", attributes.examName)
        addParam("isLoggedIn", attributes.live)
        addParam("target", attributes.educatorName)
        addParam("targetID", attributes.courseId)
        addParam("targetGroup", attributes.courseSlug)
        addParam("targetGroupID", attributes.courseUrl)
        addParam("superGroup", attributes.productType)
        addParam("superGroupID", attributes.productId)
        return params
    }

    /**
     * All three getters call getProperties, so each call builds its own fresh map rather than
     * sharing one instance.
     */
    override fun getUserParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>
    override fun getPlatformParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>
    override fun getFirebaseParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>

    override fun getBundle(): Bundle = bundle
    /**
     * Delegates unchanged to BaseEvent.toBundle.
     */
    override fun toBundle(): Bundle? {
        return super.toBundle()
    }
}

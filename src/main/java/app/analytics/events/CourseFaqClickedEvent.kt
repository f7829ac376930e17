/*
 * Describes a course FAQ click as the analytics event course_faq_clicked, which the Firebase and
 * WebEngage providers accept. The constructor stores the given attributes and builds a Bundle from
 * them once. getProperties rebuilds a key-value map from the same attributes on every call, and
 * getFirebaseParams returns that map. The Bundle is a snapshot taken at construction, while the
 * map reflects whatever attributes holds when it is requested.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseFaqClickedEventAttributes

class CourseFaqClickedEvent(courseFaqClickedEventAttributes: CourseFaqClickedEventAttributes) :
    BaseEvent() {
    /**
     * Starts as an empty attributes object and is replaced in init; reassigning it later changes
     * getProperties output but not the already built bundle.
     */
    var attributes = CourseFaqClickedEventAttributes()
    /**
     * Has no initializer; Kotlin accepts this because init assigns it before construction
     * finishes.
     */
    @JvmField internal var bundle: Bundle
    override fun getEventName(): String {
        return "course_faq_clicked"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Reading properties runs the getProperties override below; the cast is unchecked at
        // runtime because generic types are erased.
        return properties as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map on each call keeps entries from an earlier call out of this result.
        map = HashMap()
        addParam("productID", attributes.courseId)
        addParam("productName", attributes.faqId)
        addParam("position", attributes.position)
        addParam("target", attributes.question)
        addParam("screen", attributes.screen)
        addParam("productType", attributes.source)
        return map
    }

    companion object {
        private const val PRODUCT_ID = "productID"
        private const val PRODUCT_NAME = "productName"
        private const val POSITION = "position"
        private const val SCREEN = "screen"
        private const val PRODUCT_TYPE = "productType"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE ||
                provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    init {
        attributes = courseFaqClickedEventAttributes
        bundle = Bundle().apply {
            putString(PRODUCT_ID, courseFaqClickedEventAttributes.courseId)
            putString(PRODUCT_NAME, courseFaqClickedEventAttributes.faqId)
            putInt(POSITION, courseFaqClickedEventAttributes.position)
            putString(PRODUCT_TYPE, courseFaqClickedEventAttributes.source)
            putString(SCREEN, courseFaqClickedEventAttributes.screen)

        }
    }
}

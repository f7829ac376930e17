/*
 * Builds the analytics payload for a practice-started event from one attributes object, in two
 * forms. The first is a Bundle filled once in init; the second is a key-value map rebuilt on each
 * getProperties call. Both forms carry the same ten string keys, and getFirebaseParams hands out
 * the map form. Firebase and WebEngage receive the event, while other providers and null do not.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanPracticeStartedEventAttributes

class GalveVanPracticeStartedEvent(
    galveVanPracticeStartedEventAttributes: GalveVanPracticeStartedEventAttributes,
    @JvmField internal val eventName: String?
) : BaseEvent() {
    /**
     * Holds an empty attributes object only so the property is never null; init replaces it with
     * the constructor argument before any method can run.
     */
    private var attributes: GalveVanPracticeStartedEventAttributes = GalveVanPracticeStartedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        attributes = galveVanPracticeStartedEventAttributes
        val bundle = Bundle()
        bundle.putString("sectionID", galveVanPracticeStartedEventAttributes.sectionID)
        bundle.putString("entityID", galveVanPracticeStartedEventAttributes.entityID)
        bundle.putString("superGroup", galveVanPracticeStartedEventAttributes.superGroup)
        bundle.putString("chapterName", galveVanPracticeStartedEventAttributes.chapterName)
        bundle.putString("target", galveVanPracticeStartedEventAttributes.target)
        bundle.putString("entityName", galveVanPracticeStartedEventAttributes.entityName)
        bundle.putString("chapterID", galveVanPracticeStartedEventAttributes.chapterID)
        bundle.putString("sectionName", galveVanPracticeStartedEventAttributes.sectionName)
        bundle.putString("productType", galveVanPracticeStartedEventAttributes.productType)
        bundle.putString("userType", galveVanPracticeStartedEventAttributes.userType)
        // The Bundle is a snapshot taken at construction, and getBundle returns this same instance
        // on every call.
        this.bundle = bundle
    }

    override fun getEventName(): String = eventName ?: "study_practice_started"

    override fun getProperties(): HashMap<*, *> {
        // A fresh map on each call means repeated calls do not keep entries from earlier calls.
        params = HashMap()
        addParam("entityID", attributes.entityID)
        addParam("entityName", attributes.entityName)
        addParam("superGroup", attributes.superGroup)
        addParam("target", attributes.target)
        addParam("chapterID", attributes.chapterID)
        addParam("chapterName", attributes.chapterName)
        addParam("sectionID", attributes.sectionID)
        addParam("sectionName", attributes.sectionName)
        addParam("productType", attributes.productType)
        addParam("userType", attributes.userType)
        return params
    }

    override fun getBundle(): Bundle = bundle

    /**
     * Reading properties calls getProperties, which rebuilds params, so the returned map is the
     * object now held in params.
     */
    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }

    companion object
}

/*
 * Builds a select-individual-page event as twelve string values under twelve keys. The values go
 * once into a Bundle during init, and again into a map each time getProperties runs. Both paths
 * pair the same attribute field with the same key, so a change to one list must be mirrored in the
 * other to keep them aligned. getFirebaseParams returns that map, getEventName returns a fixed
 * name, and isTrackedBy accepts only the FIREBASE provider.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectIndividualPageActivityEventAttributes

class SelectIndividualPageActivityEvent(
        selectIndividualPageActivityEventAttributes: SelectIndividualPageActivityEventAttributes
) : BaseEvent() {

    /**
     * Begins as a default object that init overwrites with the constructor argument, which
     * getProperties reads later.
     */
    private var attributes = SelectIndividualPageActivityEventAttributes()

    /**
     * Has no initializer; Kotlin accepts this only because init assigns it before construction
     * ends, and removing that assignment from init would not compile.
     */
    @JvmField internal var bundle: Bundle

    init {
        attributes = selectIndividualPageActivityEventAttributes
        // The bundle is filled from the constructor argument at construction, while getProperties
        // reads the stored attributes on every call. The bundle therefore holds the values as they
        // were when the event was made.
        bundle = Bundle().apply {
            putString(ATTRIBUTE_PRODUCT_NAME, selectIndividualPageActivityEventAttributes.pageId)
            putString(ATTRIBUTE_SCREEN, selectIndividualPageActivityEventAttributes.subjectName)
            putString(ATTRIBUTE_CATEGORY, selectIndividualPageActivityEventAttributes.courseName)
            putString(ATTRIBUTE_PRODUCT_ID, selectIndividualPageActivityEventAttributes.pageName)
            putString(ATTRIBUTE_TARGET, selectIndividualPageActivityEventAttributes.batchId)
            putString(ATTRIBUTE_TARGET_ID, selectIndividualPageActivityEventAttributes.chapterName)
            putString(ATTRIBUTE_MODULE, selectIndividualPageActivityEventAttributes.sessionId)
            putString(ATTRIBUTE_SUPER_GROUP, selectIndividualPageActivityEventAttributes.lessonName)
            putString(ATTRIBUTE_SUPER_GROUP_ID, selectIndividualPageActivityEventAttributes.status)
            putString(ATTRIBUTE_TARGET_GROUP, selectIndividualPageActivityEventAttributes.lessonId)
            putString(ATTRIBUTE_TARGET_GROUP_ID, selectIndividualPageActivityEventAttributes.activityType)
            putString(ATTRIBUTE_PRODUCT_TYPE, selectIndividualPageActivityEventAttributes.userType)
        }
    }

    override fun getProperties(): HashMap<*, *> {
        // A new map per call leaves earlier results untouched and stops entries from carrying over
        // between calls.
        params = HashMap()
        addParam(ATTRIBUTE_PRODUCT_NAME, attributes.pageId)
        addParam(ATTRIBUTE_SCREEN, attributes.subjectName)
        addParam(ATTRIBUTE_CATEGORY, attributes.courseName)
        addParam(ATTRIBUTE_PRODUCT_ID, attributes.pageName)
        addParam(ATTRIBUTE_TARGET, attributes.batchId)
        addParam(ATTRIBUTE_TARGET_ID, attributes.chapterName)
        addParam(ATTRIBUTE_MODULE, attributes.sessionId)
        addParam(ATTRIBUTE_SUPER_GROUP, attributes.lessonName)
        addParam(ATTRIBUTE_SUPER_GROUP_ID, attributes.status)
        addParam(ATTRIBUTE_TARGET_GROUP, attributes.lessonId)
        addParam(ATTRIBUTE_TARGET_GROUP_ID, attributes.activityType)
        addParam(ATTRIBUTE_PRODUCT_TYPE, attributes.userType)
        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "select_individual_page_activity"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // The unchecked cast passes through the same map object that getProperties just built.
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider === AnalyticsProvider.FIREBASE
    }

    companion object {
        private const val ATTRIBUTE_PRODUCT_NAME = "productName"
        private const val ATTRIBUTE_SCREEN = "screen"
        private const val ATTRIBUTE_CATEGORY = "category"
        private const val ATTRIBUTE_PRODUCT_ID = "productId"
        private const val ATTRIBUTE_TARGET = "target"
        private const val ATTRIBUTE_TARGET_ID = "targetId"
        private const val ATTRIBUTE_MODULE = "module"
        private const val ATTRIBUTE_SUPER_GROUP = "superGroup"
        private const val ATTRIBUTE_SUPER_GROUP_ID = "superGroupId"
        private const val ATTRIBUTE_TARGET_GROUP = "targetGroup"
        private const val ATTRIBUTE_TARGET_GROUP_ID = "targetGroupId"
        private const val ATTRIBUTE_PRODUCT_TYPE = "productType"
    }
}

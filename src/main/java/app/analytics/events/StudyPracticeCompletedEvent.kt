/*
 * Models a practice-completed analytics event from a GalveVanPracticeCompletedEventAttributes
 * value. The constructor copies ten string attributes into a Bundle once. getProperties rebuilds a
 * map with the same ten keys from the stored attributes on each call, and getFirebaseParams
 * returns that map. The event name defaults to study_practice_completed unless the caller passes
 * one, and Firebase and WebEngage track the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanPracticeCompletedEventAttributes

class StudyPracticeCompletedEvent(
    galveVanPracticeCompletedEventAttributes: GalveVanPracticeCompletedEventAttributes,
    defaultEventName: String?
) : BaseEvent() {
    private var attributes: GalveVanPracticeCompletedEventAttributes = GalveVanPracticeCompletedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    /**
     * Property initializers run before init in declaration order, so init overwrites this null
     * with the constructor argument, and that argument may itself be null.
     */
    private var defaultEventName: String? = null

    init {
        this.defaultEventName = defaultEventName
        this.attributes = galveVanPracticeCompletedEventAttributes
        // The Bundle captures the attribute values at construction, while getProperties reads the
        // attributes again on each call.
        val mBundle = Bundle()
        mBundle.putString("entityID", galveVanPracticeCompletedEventAttributes.getEntityID())
        mBundle.putString("superGroup", galveVanPracticeCompletedEventAttributes.getSuperGroup())
        mBundle.putString("sectionName", galveVanPracticeCompletedEventAttributes.getSectionName())
        mBundle.putString("chapterID", galveVanPracticeCompletedEventAttributes.getChapterId())
        mBundle.putString("target", galveVanPracticeCompletedEventAttributes.getTarget())
        mBundle.putString("entityName", galveVanPracticeCompletedEventAttributes.getEntityName())
        mBundle.putString("sectionID", galveVanPracticeCompletedEventAttributes.getSectionId())
        mBundle.putString("chapterName", galveVanPracticeCompletedEventAttributes.getChapterName())
        mBundle.putString("productType", galveVanPracticeCompletedEventAttributes.getProductType())
        mBundle.putString("userType", galveVanPracticeCompletedEventAttributes.getUserType())

        this.bundle = mBundle
    }

    override fun getProperties(): HashMap<*, *> {
        // Starting from a fresh map means repeated calls do not pile up keys from earlier calls.
        this.params = HashMap()
        addParam("entityID",attributes.getEntityID())
        addParam("entityName",attributes.getEntityName())
        addParam("superGroup",attributes.getSuperGroup())
        addParam("target",attributes.getTarget())
        addParam("chapterID",attributes.getChapterId())
        addParam("chapterName",attributes.getChapterName())
        addParam("sectionID",attributes.getSectionId())
        addParam("sectionName",attributes.getSectionName())
        addParam("productType",attributes.getProductType())
        addParam("userType",attributes.getUserType())
        return params
    }

    override fun getBundle(): Bundle {
        return this.bundle
    }

    override fun getEventName(): String {
        // A null name falls back to the default, so passing null yields study_practice_completed.
        // Any non-null name, even a blank one, is returned unchanged.
        return defaultEventName ?: "study_practice_completed"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // A null provider reaches the else branch and returns false.
        return when (provider) {
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
    companion object {

    }
}

/*
 * Describes a lesson started or resumed event whose name and per-provider switches are supplied by
 * the caller. Tracking is decided only by the two flags, for Firebase and WebEngage. The
 * isWebEngageEnabled flag also picks which Bundle layout is built at construction. getProperties
 * builds the same ten-key map regardless of either flag.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.StudyLessonStartedResumedEventAttributes

class StudyLessonStartedResumedEvent(
    studyLessonStartedResumedEventAttributes: StudyLessonStartedResumedEventAttributes,
    @JvmField internal val eventName: String,
    private val isWebEngageEnabled: Boolean,
    private val isFirebaseEnabled: Boolean,
) :
    BaseEvent() {

    private val attributes = studyLessonStartedResumedEventAttributes

    /**
     * With WebEngage on, screen comes from attributes.screen and superGroup is included. Otherwise
     * screen comes from screenName, and target and clickText replace superGroup, giving seven keys
     * instead of six. For example, isWebEngageEnabled=false with isFirebaseEnabled=true yields the
     * seven-key Bundle.
     */
    @JvmField internal val bundle = if (isWebEngageEnabled) {
        Bundle().apply {
            putString("entityID", attributes.entityID)
            putString("screen", attributes.screen)
            putString("category", attributes.category)
            putString("superGroup", attributes.superGroup)
            putString("entityName", attributes.entityName)
            putString("type", attributes.type)
        }
    } else {
        Bundle().apply {
            putString("entityID", attributes.entityID)
            putString("screen", attributes.screenName)
            putString("category", attributes.category)
            putString("target", attributes.target)
            putString("entityName", attributes.entityName)
            putString("clickText", attributes.clickText)
            putString("type", attributes.type)
        }
    }

    companion object {}

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Any provider besides these two, or null, is not tracked, whatever the flags say.
        return when (provider) {
            AnalyticsProvider.FIREBASE -> {
                isFirebaseEnabled
            }
            AnalyticsProvider.WEB_ENGAGE -> {
                isWebEngageEnabled
            }
            else -> {
                false
            }
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    /**
     * The four chapter and section fields appear only in this map, not in either Bundle layout.
     */
    override fun getProperties(): HashMap<*, *>? {
        params = HashMap<String, Any>()
        addParam("entityID", attributes.entityID)
        addParam("category", attributes.category)
        addParam("screen", attributes.screen)
        addParam("superGroup", attributes.superGroup)
        addParam("entityName", attributes.entityName)
        addParam("type", attributes.type)
        addParam("chapterID", attributes.chapterId)
        addParam("sectionName", attributes.sectionName)
        addParam("chapterName", attributes.chapterName)
        addParam("sectionID", attributes.sectionId)
        return params
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> = getProperties() as HashMap<String?, Any?>
}

/*
 * Reports that a study lesson was paused, with entity, screen, super group, type, and chapter and
 * section details. Whether it is sent depends on the trackingEnabled flag passed in. WebEngage
 * receives it only when that flag is true, and every other provider, Firebase included, is refused
 * even though getFirebaseParams returns the full property map. The Bundle built at construction
 * carries five of the nine map keys and leaves out the chapter and section ids and names.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.StudyLessonPausedEventAttributes

import java.util.HashMap

class StudyLessonPausedEvent(
    private val attributes: StudyLessonPausedEventAttributes,
    private val trackingEnabled: Boolean
) : BaseEvent() {
    @JvmField internal val eventName = "study_lesson_paused"

    override fun getEventName(): String {
        return eventName
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        addParam("entityID", attributes.entityID)
        addParam("screen", attributes.screen)
        addParam("superGroup", attributes.superGroup)
        addParam("entityName",attributes.entityName)
        addParam("type", attributes.type)
        addParam("chapterID", attributes.chapterId)
        addParam("sectionName", attributes.sectionName)
        addParam("chapterName", attributes.chapterName)
        addParam("sectionID", attributes.sectionId)
        return map
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when (analyticsProvider) {
            AnalyticsProvider.WEB_ENGAGE -> {
                // Decided per instance by the constructor flag, so a caller can switch this event
                // off for WebEngage without touching provider settings.
                trackingEnabled
            }
            else -> {
                false
            }
        }
    }

    companion object {}

    /**
     * Must precede init, which writes to it, because initializers and init blocks run in source
     * order.
     */
    private var params = Bundle()
    init {
        params.putString("entityID", attributes.entityID)
        params.putString("screen", attributes.screen)
        params.putString("type", attributes.type)
        params.putString("entityName", attributes.entityName)
        params.putString("superGroup",attributes.superGroup)
    }

    override fun getBundle(): Bundle {
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }
}

/*
 * Reports a curriculum click on a goal course. getProperties fills a fresh params map with eight
 * attribute values under fixed keys. getBundle and getFirebaseParams both derive from that map,
 * and Firebase and WebEngage track the event.
 */
package events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaRenroTroClickedEventAttributes

/**
 * A goal (super) course's curriculum click: RenroTroClickedEvent's fields with the goal's id and name.
 */
class ZalteTiaRenroTroClickedEvent(val attributes: ZalteTiaRenroTroClickedEventAttributes) : BaseEvent() {

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.courseId)
        addParam("productName", attributes.curriculumId)
        addParam("productType", attributes.lessonId)
        addParam("clickText", attributes.screen)
        addParam("screen", attributes.sectionId)
        addParam("module", attributes.buttonText)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        // Each value is turned into text with toString, so a number 3 becomes "3". A null value is
        // stored as a null string, and keys are turned into strings the same way.
        properties.forEach { (key, value) -> putString(key.toString(), value?.toString()) }
    }

    override fun getEventName(): String = "course_curriculum_clicked"

    /**
     * Rebuilds the properties and casts them without a check.
     */
    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}

/*
 * Describes a curriculum click as the event course_curriculum_clicked and sends it to Firebase and
 * WebEngage. Attribute values are copied into a Bundle once in the constructor. They are also
 * written into a params map each time getProperties runs. getFirebaseParams goes through
 * getProperties, so Firebase receives that freshly built map rather than the Bundle.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.RenroTroClickedEventAttributes

class RenroTroClickedEvent(renroTroClickedEventAttributes: RenroTroClickedEventAttributes) : BaseEvent() {
    var attributes = RenroTroClickedEventAttributes()
        private set

    /**
     * Declared val and assigned only in init, so the Bundle reference is fixed for the object's
     * lifetime, though a Bundle's contents stay mutable to any holder.
     */
    @JvmField internal val bundle: Bundle

    init {
        attributes = renroTroClickedEventAttributes
        bundle = Bundle().apply {
            putString("productID", renroTroClickedEventAttributes.courseId)
            putString("productName", renroTroClickedEventAttributes.curriculumId)
            putString("productType", renroTroClickedEventAttributes.lessonId)
            putString("clickText", renroTroClickedEventAttributes.screen)
            putString("screen", renroTroClickedEventAttributes.sectionId)
            putString("category", renroTroClickedEventAttributes.buttonText)
        }
    }

    /**
     * Each call replaces the params field and refills it from the current attributes.
     */
    override fun getProperties(): HashMap<*, *> {

        params = HashMap()

        addParam("productID", attributes.courseId)
        addParam("productName", attributes.curriculumId)
        addParam("productType", attributes.lessonId)
        addParam("clickText", attributes.screen)
        addParam("screen", attributes.sectionId)
        addParam("module", attributes.buttonText)

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "course_curriculum_clicked"
    }

    /**
     * properties is Kotlin's property syntax for getProperties(), so this rebuilds the map on
     * every call rather than returning a cached one.
     */
    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return (provider == Analytics.AnalyticsProvider.FIREBASE
                || provider == Analytics.AnalyticsProvider.WEB_ENGAGE)
    }

}

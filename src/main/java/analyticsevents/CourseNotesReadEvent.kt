/*
 * Builds course_notes_read from the notes attributes. It sends eight values under one set of keys,
 * both in a map that is rebuilt on each call and in a Bundle.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CourseNotesReadEventAttributes

/**
 * A course's notes module was read: the notes entity, the course, its type (Demo/Free/Paid), the target and the screen.
 */
class CourseNotesReadEvent(private val attributes: CourseNotesReadEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "course_notes_read"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // The keys spell ID in capitals (entityID, productID), while the properties use Id.
        // Providers receive the key text, so renaming a property leaves the key unchanged.
        addParam("entityID", attributes.entityId)
        addParam("productID", attributes.productId)
        addParam("entityName", attributes.entityName)
        addParam("type", attributes.type)
        // clickText and productName are sent as well, though the class description does not list
        // them.
        addParam("clickText", attributes.clickText)
        addParam("target", attributes.target)
        addParam("productName", attributes.productName)
        addParam("screen", attributes.screen)
        return params
    }

    /**
     * The Bundle repeats the map's eight keys in the same spelling; a key changed in one block but
     * not the other would split the two payloads.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("entityID", attributes.entityId)
        putString("productID", attributes.productId)
        putString("entityName", attributes.entityName)
        putString("type", attributes.type)
        putString("clickText", attributes.clickText)
        putString("target", attributes.target)
        putString("productName", attributes.productName)
        putString("screen", attributes.screen)
    }

    /**
     * A null provider matches neither branch and is not tracked.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

/*
 * Builds the notes-read analytics event, which is sent only to Firebase. The constructor copies
 * six attributes into a Bundle once. getProperties() builds a fresh map from the same attributes
 * on every call. getFirebaseParams() reads properties, which runs getProperties(), and returns
 * that map cast to nullable keys and values.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.GalveVanNotesReadEventAttributes

class GalveVanNotesReadEvent(
    galveVanNotesReadEventAttributes: GalveVanNotesReadEventAttributes,
    eventName: String?
) : BaseEvent() {
    val attributes: GalveVanNotesReadEventAttributes
    /**
     * Nullable on purpose: getEventName() puts in its default only when this is null.
     */
    @JvmField internal val eventName: String?
    @JvmField internal var bundle: Bundle? = Bundle()
    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>

    }

    override fun getProperties(): HashMap<*, *> {
        // A new map on every call, so each call starts empty. The six keys and their source fields
        // match the bundle built in init.
        this.map = HashMap()
        addParam("entityID", attributes.entityId)
        addParam("screen", attributes.screen)
        addParam("clickText", attributes.clickText)
        addParam("label", attributes.label)
        addParam("target", attributes.target)
        addParam("entityName", attributes.entityName)
        return map
    }

    override fun getBundle(): Bundle? {
        return bundle
    }

    override fun getEventName(): String? {
        // For example, built with null this returns "study_notes_read"; built with "notes_opened"
        // it returns "notes_opened".
        return eventName ?: "study_notes_read"
    }

    override fun isTrackedBy(analyticsProvider: AnalyticsProvider?): Boolean {
        return analyticsProvider == AnalyticsProvider.FIREBASE
    }

    init {
        this.attributes = galveVanNotesReadEventAttributes
        this.eventName = eventName
        bundle = Bundle().apply {
            putString("entityID", galveVanNotesReadEventAttributes.entityId)
            putString("screen", galveVanNotesReadEventAttributes.screen)
            putString("clickText", galveVanNotesReadEventAttributes.clickText)
            putString("label", galveVanNotesReadEventAttributes.label)
            putString("target", galveVanNotesReadEventAttributes.target)
            putString("entityName", galveVanNotesReadEventAttributes.entityName)
        }
    }

    companion object
}

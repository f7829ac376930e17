/*
 * Describes a click on a link inside a note as an analytics event, holding the same three
 * attribute values in two shapes: a Bundle built once when the object is created, and a property
 * map rebuilt on each getProperties call through the shared map and addParam from BaseEvent.
 * getFirebaseParams reuses getProperties, so both paths carry the same keys. Whether a provider
 * receives the event is decided by isTrackedBy, where the enabled flag gates only WebEngage.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANotesLinkClickedEventAttributes
import java.util.HashMap

class CANotesLinkClickedEvent(private val cANotesLinkClickedEventAttributes: CANotesLinkClickedEventAttributes, private val enabled: Boolean) : BaseEvent() {
    override fun getEventName() = "ca_notes_link_clicked"

    /**
     * Filled once at construction, so it holds the attribute values as they were then, whereas
     * getProperties reads them again on every call.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("entityID", cANotesLinkClickedEventAttributes.noteId)
        putString("entityName", cANotesLinkClickedEventAttributes.linkText)
        putString("language", cANotesLinkClickedEventAttributes.linkUrl)
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        // A fresh map is assigned first because addParam writes into map; this also drops entries
        // left by any earlier call.
        map = HashMap<String, Any?>()
        addParam("entityID", cANotesLinkClickedEventAttributes.noteId)
        addParam("entityName", cANotesLinkClickedEventAttributes.linkText)
        addParam("language", cANotesLinkClickedEventAttributes.linkUrl)

        return map
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Firebase always receives the event, WebEngage only when enabled is true, and any other
        // provider or null gets false; e.g. enabled = false with WEB_ENGAGE gives false.
        return when (provider) {
            AnalyticsProvider.WEB_ENGAGE -> enabled
            AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // properties resolves to getProperties, so each call rebuilds the map before the cast.
        return properties as HashMap<String, Any>
    }

    companion object
}

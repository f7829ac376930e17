/*
 * Wraps an announcement-view analytics event. The constructor copies the announcement id into a
 * Bundle under goalName, and getProperties builds a map with that same single key from the stored
 * attributes. The event name comes from the caller, and only Firebase and WebEngage track the
 * event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.AnnouncementViewedAttributes

class AnnouncementViewedEvent(announcementViewedAttributes: AnnouncementViewedAttributes, eName: String) :BaseEvent() {
    @JvmField internal val eventName:String
    private var attributes: AnnouncementViewedAttributes = AnnouncementViewedAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    init {
        this.eventName = eName
        this.attributes = AnnouncementViewedAttributes()
        this.bundle = Bundle()
        // The caller's attributes replace the default instance here, and they must be in place
        // before the next line reads the announcement id from them.
        this.attributes = announcementViewedAttributes
        this.bundle.putString("goalName",this.attributes.getAnnouncementId())
    }
    override fun getProperties(): HashMap<*, *> {
        this.params= HashMap()
        addParam("goalName",this.attributes.getAnnouncementId())
        return this.params
    }

    override fun getBundle(): Bundle? {
        return this.bundle
    }

    override fun getEventName(): String? {
        return this.eventName
    }

    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    /**
     * A null provider falls through to the else branch and returns false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider){
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object {

    }
}

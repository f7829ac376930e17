/*
 * Turns a click on a masterclass remind-me control into an analytics event. Ten attribute values
 * are written into a Bundle during construction. The same values go, under the same keys, into a
 * new map on every getProperties call. In both, the screen value comes from eventName and the
 * title through MasterclassConstants. getFirebaseParams reuses getProperties, and only Firebase
 * and WebEngage track the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassRemindMeEventAttributes
import com.dornerio.tbapp.constants.MasterclassConstants

class MasterclassRemindMeClickedEvent(private val attributes: MasterclassRemindMeEventAttributes)
    : BaseEvent() {
    /**
     * Declared above the init block, so its value is already assigned when init passes it to
     * appendZaltetiaSuffix.
     */
    @JvmField internal val eventName: String = ("masterclass_remind_me_clicked")
    @JvmField internal var bundle = Bundle()

    init {
        // Replaces the empty Bundle from the field initialiser, so after construction bundle
        // refers to this filled instance.
        bundle = Bundle().apply {
            putString("productID",  attributes.masterclassId)
            putString("screen",  MasterclassConstants.companion.appendZaltetiaSuffix(eventName, attributes.title))
            // Keys are generic names rather than attribute names: teacherName goes under
            // productName, scheduledAt under target, reminderType under category and sourceScreen
            // under goalID. getProperties uses this same mapping, so a change here must be
            // mirrored there.
            putString("productName",  attributes.teacherName)
            putString("target",  attributes.scheduledAt)
            putString("entityName",  attributes.subjectName)
            putString("entityID",  attributes.courseId)
            putString("category",  attributes.reminderType)
            putString("groupTagID",  attributes.reminderTime)
            putString("groupTagName",  attributes.reminderSource)
            putString("goalID",  attributes.sourceScreen)
        }
    }

    companion object {}

    override fun getBundle() = bundle

    override fun getEventName() = this.eventName

    override fun getFirebaseParams() = getProperties() as HashMap<String, Any>

    /**
     * Declared as HashMap<*, *>; getFirebaseParams casts the result to HashMap<String, Any>
     * without converting any entry.
     */
    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("productID", attributes.masterclassId)
        addParam("screen", MasterclassConstants.companion.appendZaltetiaSuffix(eventName, attributes.title))
        addParam("productName", attributes.teacherName)
        addParam("target", attributes.scheduledAt)
        addParam("entityName", attributes.subjectName)
        addParam("entityID", attributes.courseId)
        addParam("category", attributes.reminderType)
        addParam("groupTagID", attributes.reminderTime)
        addParam("groupTagName", attributes.reminderSource)
        addParam("goalID", attributes.sourceScreen)
        return params
    }

    /**
     * Branch is not listed, so it falls to else and returns false, as null does.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE-> true
            else -> false
        }
    }
}

/*
 * Reports the start of a masterclass chat to both WebEngage and Firebase. The init block copies
 * ten string attributes into a Bundle once, at construction. getProperties rebuilds a map with the
 * same ten keys on every call, and getFirebaseParams reuses that map. Both lists have to be edited
 * together whenever a key is added or renamed, or the bundle and the map will disagree.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassChatStartedEventAttributes

class MasterclassChatStartedEvent
/**
 * This is the constructor for the MasterclassChatStartedEvent
 *
 * @param attributes of the class
 */(private val attributes: MasterclassChatStartedEventAttributes) :
    BaseEvent() {

    // This is replaced in init by the fully filled bundle, and getBundle returns this same
    // instance.
    @JvmField internal var bundle = Bundle()
    @JvmField internal val eventName = "masterclass_chat_started"

    init {
        // The local variable shadows the field. It is filled completely and only then assigned to
        // the field at the end of init.
        val bundle = Bundle()
        bundle.putString("productID", attributes.productID)
        bundle.putString("productName", attributes.productName)
        bundle.putString("entityID", attributes.entityID)
        bundle.putString("entityName", attributes.entityName)
        bundle.putString("screen", attributes.screen)
        bundle.putString("target", attributes.target)
        bundle.putString("label",attributes.label)
        bundle.putString("title",attributes.title)
        bundle.putString("groupTagID",attributes.groupTagID)
        // The key "groupTagName" takes its value from attributes.groupTag, and getProperties below
        // uses the same pairing.
        bundle.putString("groupTagName",attributes.groupTag)

        this.bundle = bundle
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map on each call keeps entries from an earlier call out of the result.
        params = HashMap()

        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("entityID", attributes.entityID)
        addParam("entityName", attributes.entityName)
        addParam("screen", attributes.screen)
        addParam("target", attributes.target)
        addParam("label",attributes.label)
        addParam("title",attributes.title)
        addParam("groupTagID",attributes.groupTagID)
        addParam("groupTagName",attributes.groupTag)

        return params
    }



    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Reading properties calls getProperties, so Firebase receives the same ten keys that the
        // bundle holds.
        return properties as HashMap<String, Any>
    }

    // WEB_ENGAGE and FIREBASE return true, while null and any other provider return false.
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            Analytics.AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }

    companion object
}

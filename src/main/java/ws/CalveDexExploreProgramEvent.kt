/*
 * Describes the analytics event for clicking to explore a program, carrying product ID and name,
 * entity ID and name, screen and category. The constructor stores the attributes and builds a
 * Bundle of the six values once. getProperties rebuilds a map with the same keys in the inherited
 * params field on each call, and getFirebaseParams returns that map cast to string keys. Tracking
 * is reported for FIREBASE and WEB_ENGAGE only, so a null provider gets false.
 */
package ws

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.CalveDexExploredProgramEventAttributes

import java.util.HashMap

class CalveDexExploreProgramEvent(eventAttributes: CalveDexExploredProgramEventAttributes) : BaseEvent() {
    /**
     * Starts as a blank attributes object and is replaced by the constructor argument in init,
     * before any method can read it.
     */
    private var attributes: CalveDexExploredProgramEventAttributes = CalveDexExploredProgramEventAttributes()
    private val eventName: String = "skill_academy_explore_program_clicked"
    private var bundle: Bundle = Bundle()

    init {
        attributes = eventAttributes
        // Uses let and returns it, so the filled Bundle replaces the empty one from the field
        // initializer.
        bundle = Bundle().let {
            it.putString("productID",
                attributes.productID)
            it.putString("productName",
                attributes.productName)
            it.putString("entityId",
                attributes.entityId)
            it.putString("entityName",
                attributes.entityName)
            it.putString("screen",
                attributes.screen)
            it.putString("category",
                attributes.category)

            it
        }
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<Any, Any>()
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("entityId", attributes.entityId)
        addParam("entityName", attributes.entityName)
        addParam("screen", attributes.screen)
        addParam("category", attributes.category)

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    /**
     * Kotlin property syntax calls getProperties, so each call builds a new map. The cast is
     * unchecked and relies on every key passed to addParam being a string.
     */
    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object
}

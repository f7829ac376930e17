/*
 * Describes an entity-saved event that FIREBASE always receives and WEB_ENGAGE receives only when
 * shouldTrack is true. Firebase parameters come from buildAttributeMap, while getBundle builds a
 * new Bundle on each call with the same six keys plus an optional clickText.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.EntitySavedEventAttributes
import java.util.HashMap

class EntitySavedEvent(
        val attributes : EntitySavedEventAttributes,
        val shouldTrack:Boolean
) : BaseEvent(){

    /**
     * Rebuilds params from an empty map on every call and returns it as a HashMap<String, Any>;
     * clickText is not part of this map.
     */
    fun buildAttributeMap() : HashMap<String,Any>{
        params = HashMap()
        addParam("entityID",attributes.entityID)
        addParam("entityName",attributes.entityName)
        addParam("screen",attributes.screen)
        addParam("productType",attributes.productType)
        addParam("type",attributes.type)
        addParam("target",attributes.target)
        return  params as HashMap<String, Any>
    }

    override fun getProperties(): HashMap<*, *> {
        return  super.getProperties() as HashMap<*, *>
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return buildAttributeMap()
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when(provider){
            Analytics.AnalyticsProvider.FIREBASE -> true
            // A null provider, or any provider not listed, falls through to false.
            Analytics.AnalyticsProvider.WEB_ENGAGE -> shouldTrack
            else -> false
        }
    }

    override fun getEventName(): String {
        return "entity_saved"
    }

    override fun getBundle(): Bundle? {
        return  Bundle().apply {
            putString("entityID",attributes.entityID)
            putString("entityName",attributes.entityName)
            putString("screen",attributes.screen)
            putString("productType",attributes.productType)
            putString("type",attributes.type)
            putString("target",attributes.target)
            // clickText is left out of the bundle when it equals the empty string, so consumers
            // find the key absent rather than blank.
            if(attributes.clickText != ""){
                putString("clickText",attributes.clickText)
            }
        }
    }

    companion object

}

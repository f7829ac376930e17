/*
 * Records a target choice as target_selected for Firebase and WebEngage. The constructor copies
 * five attribute values into a Bundle. getFirebaseParams copies the same five into a rebuilt
 * params map, using matching keys in both. getProperties is not overridden here, so this class
 * itself supplies only the Firebase map and the Bundle.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetSelectedEventAttribute

class TargetSelectedEvent(attribute: TargetSelectedEventAttribute) : BaseEvent() {
    private var attribute = TargetSelectedEventAttribute()
    /**
     * Built once in init from the constructor argument; it would not follow later changes to
     * attribute, though this class sets attribute only in init.
     */
    @JvmField internal var bundle = Bundle()
    @JvmField internal val eventName = "target_selected"

    /**
     * The parameter shadows the property, so this.attribute is needed to store it. The Bundle
     * below reads the parameter, which is the same object.
     */
    init {
        this.attribute = attribute
        bundle = Bundle().apply {
            putString("target", attribute.targetId)
            putString("screen", attribute.targetName)
            putString("category", attribute.screen)
            putString("type", attribute.category)
            putString("medium", attribute.source)
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()

        addParam("target", attribute.targetId)
        addParam("screen", attribute.targetName)
        addParam("category", attribute.screen)
        addParam("type", attribute.category)
        addParam("medium", attribute.source)
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}

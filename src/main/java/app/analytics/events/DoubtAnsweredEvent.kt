/*
 * Models the doubt_answered analytics event and copies subject, type, doubtID and hasImage into a
 * Bundle at construction. Instead of overriding getProperties, it overrides getFirebaseParams,
 * which rebuilds a map with the same four keys from the stored attributes on each call. Firebase
 * and WebEngage are the providers that track the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtsAttributes

class DoubtAnsweredEvent(doubtsAnsweredEventAttributes: DoubtsAttributes) : BaseEvent(){
    @JvmField internal val eventName = "doubt_answered"
    private var attributes: DoubtsAttributes = DoubtsAttributes()
    @JvmField internal var bundle = Bundle()

    init {
        this.attributes = doubtsAnsweredEventAttributes
        val mBundle = Bundle()
        mBundle.putString("subject", doubtsAnsweredEventAttributes.subject)
        mBundle.putString("type", doubtsAnsweredEventAttributes.type)
        mBundle.putString("doubtID", doubtsAnsweredEventAttributes.doubtID)
        // hasImage is stored as a Boolean, so anything reading this Bundle must use getBoolean for
        // this key.
        mBundle.putBoolean("hasImage", doubtsAnsweredEventAttributes.hasImage)
        this.bundle = mBundle
    }
    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        // Resetting params here stops each call from returning keys that an earlier call added.
        params = HashMap()
        addParam("subject",this.attributes.subject)
        addParam("type",this.attributes.type)
        addParam("doubtID",this.attributes.doubtID)
        addParam("hasImage",this.attributes.hasImage)
        return this.params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return this.bundle
    }

    override fun getEventName(): String {
        return this.eventName
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider){
            AnalyticsProvider.FIREBASE,AnalyticsProvider.WEB_ENGAGE->{
                return true
            }
            else -> false
        }
    }
    companion object{

    }
}

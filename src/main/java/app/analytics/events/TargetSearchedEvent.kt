/*
 * Models the target_searched analytics event from the search query, the screen and the result
 * count. The constructor stores these three values in a Bundle. getFirebaseParams rebuilds a map
 * with the same three keys from the stored attribute on each call. Firebase and WebEngage track
 * the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetSearchedEventAttribute

class TargetSearchedEvent(attribute: TargetSearchedEventAttribute) : BaseEvent() {
    private var attribute: TargetSearchedEventAttribute = TargetSearchedEventAttribute()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "target_searched"
    init {
        this.attribute = attribute
        val mBundle = Bundle()
        mBundle.putString("searchedTerm", attribute.getSearchQuery())
        mBundle.putString("screen", attribute.getSearchScreen())
        // The result count is stored as an Int under isSuccess, not as a Boolean, so a search with
        // 5 results records 5.
        mBundle.putInt("isSuccess", attribute.getResultCount())

        this.bundle = mBundle
    }
    override fun getFirebaseParams(): java.util.HashMap<String, Any> {
        params = HashMap()
        addParam("searchedTerm",this.attribute.getSearchQuery())
        addParam("screen",this.attribute.getSearchScreen())
        addParam("isSuccess",this.attribute.getResultCount())
        return this.params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return this.bundle
    }

    override fun getEventName(): String {
        return this.eventName
    }

    /**
     * A null or unlisted provider returns false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return when (provider){
            AnalyticsProvider.FIREBASE -> true
            AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }

    }
    companion object{

    }
}

package events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import java.util.HashMap

/**
 * Records which screen handed which extras to which screen ("parcelable_event"); WebEngage only,
 * Firebase excludes this name.
 */
class ParcelableEvent(private val from: String?, private val to: String?, private val data: String?) : BaseEvent() {
    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("from", from)
        addParam("to", to)
        addParam("data", data)
        return params as HashMap<String, Any>
    }

    override fun getEventName(): String {
        return "parcelable_event"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}

/*
 * Records a visit to a masterclass series as "masterclass_series_visited", accepted by Firebase
 * and WebEngage. Four values go into a Bundle at construction and into params on each
 * getProperties call, and getFirebaseParams returns that same map.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVisitedEventAttributes
import com.dornerio.tbapp.constants.MasterclassConstants
import java.util.HashMap

class MasterclassVisitedEvent(private val attributes: MasterclassVisitedEventAttributes) : BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "masterclass_series_visited"

    init {
        bundle = Bundle()
        bundle.putString("productID", attributes.masterclassId)
        // The screen value is built by MasterclassConstants from the event name and the teacher's
        // name. The Bundle passes the name as a literal, while getProperties passes eventName, so
        // the two agree only while eventName holds this same string.
        bundle.putString(
            "screen",
            MasterclassConstants.companion.appendZaltetiaSuffix(
                "masterclass_series_visited",
                attributes.teacherName
            )
        )
        bundle.putString("productName", attributes.title)
        // target carries the screen the visit came from, as given by sourceScreen.
        bundle.putString("target", attributes.sourceScreen)

    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        params = hashMapOf()

        addParam("productID", attributes.masterclassId)
        addParam(
            "screen",
            MasterclassConstants.companion.appendZaltetiaSuffix(eventName, attributes.teacherName)
        )

        addParam("productName", attributes.title)
        addParam("target", attributes.sourceScreen)

        return params
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}

/*
 * Turns a masterclass screenshot capture into an analytics event. The constructor argument is
 * stored in attributes during init and then read twice. Once, it fills a Bundle at construction.
 * Again, each time getProperties builds a new map, it supplies the same ten keys. In both, the
 * screen value comes from eventName and the screenshot URL through MasterclassConstants. Only
 * Firebase and WebEngage track the event.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassScreenshotCapturedAttributes
import com.dornerio.tbapp.constants.MasterclassConstants

class MasterclassScreenshotCapturedEvent(masterclassScreenshotCapturedAttributes: MasterclassScreenshotCapturedAttributes)
    : BaseEvent() {
    @JvmField internal val eventName: String = ("masterclass_screenshot_captured")
    @JvmField internal var bundle = Bundle()
    /**
     * Starts as a default-constructed instance and is replaced by the constructor argument at the
     * top of init.
     */
    private var attributes = MasterclassScreenshotCapturedAttributes()

    init {
        // Must stay before the Bundle is built, because the puts below read attributes and would
        // otherwise take every value from the default instance.
        attributes = masterclassScreenshotCapturedAttributes
        bundle = Bundle().apply {
            // Keys differ from attribute names: masterclassId goes under entityID, courseId under
            // productID and videoPosition under groupTagName. getProperties keeps this mapping,
            // listed in another order, which a map ignores.
            putString("entityID",  attributes.masterclassId)
            putString("productID",  attributes.courseId)
            putString("label",  attributes.teacherName)
            putString("screen",  MasterclassConstants.companion.appendZaltetiaSuffix(eventName, attributes.screenshotUrl))
            putString("timeStamp",  attributes.capturedAt)
            putString("productName",  attributes.subjectName)
            putString("target",  attributes.sourceScreen)
            putString("entityName",  attributes.title)
            putString("groupTagID",  attributes.videoId)
            putString("groupTagName",  attributes.videoPosition)
        }
    }

    companion object {}

    override fun getBundle() = bundle

    override fun getEventName() = this.eventName

    override fun getFirebaseParams() = getProperties() as HashMap<String, Any>

    override fun getProperties(): HashMap<*, *> {
        // Each call starts params as a new HashMap, so the map reflects the attributes as they
        // stand at that moment.
        params = HashMap()
        addParam("productID", attributes.courseId)
        addParam("screen", MasterclassConstants.companion.appendZaltetiaSuffix(eventName, attributes.screenshotUrl))
        addParam("target", attributes.sourceScreen)
        addParam("entityID", attributes.masterclassId)
        addParam("productName", attributes.subjectName)
        addParam("label", attributes.teacherName)
        addParam("timeStamp", attributes.capturedAt)
        addParam("entityName", attributes.title)
        addParam("groupTagID", attributes.videoId)
        addParam("groupTagName", attributes.videoPosition)
        return params
    }

    /**
     * Null and every other provider fall to else and return false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE-> true
            else -> false
        }
    }
}

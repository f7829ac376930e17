/*
 * Maps failed-download attributes onto three keys: moduleId, courseName and errorMessage. Both the
 * property map and the Bundle carry these same keys. Unlike a cached bundle, getBundle builds a
 * new Bundle on every call.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoDownloadErrorEventAttributes

/**
 * A video download that failed: the module, its course and the error shown for it.
 */
class VideoDownloadErrorEvent(private val attributes: VideoDownloadErrorEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "video_download_error"

    /**
     * Resetting params first means the returned map holds just these three keys, however many
     * times it is called.
     */
    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("moduleId", attributes.moduleId)
        addParam("courseName", attributes.courseName)
        addParam("errorMessage", attributes.errorMessage)
        return params
    }

    /**
     * Built fresh on every call, so it reflects the attribute values at the moment of the call.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("moduleId", attributes.moduleId)
        putString("courseName", attributes.courseName)
        putString("errorMessage", attributes.errorMessage)
    }

    /**
     * A null provider, and every provider not listed, falls to false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

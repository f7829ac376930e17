/*
 * Reports video_player_interaction_event to WEB_ENGAGE and FIREBASE with six product and video
 * fields. The attributes are kept as a constructor property, and a Bundle is filled from them once
 * in init. getProperties rebuilds a map with the same six keys on each call, and getPlatformParams
 * returns it.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoPlayerInteractionEventAttributes
import java.util.HashMap

class VideoPlayerInteractionEvent(
    private val attributes: VideoPlayerInteractionEventAttributes
) : BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle()

    init {
        // Replaces the empty Bundle assigned at declaration. Key names here match the
        // getProperties keys one to one, so a new field needs adding in both places.
        bundle = Bundle().apply {
            putString("productID", attributes.productID)
            putString("productName", attributes.productName)
            putString("videoID", attributes.videoID)
            putString("clickText", attributes.clickText)
            putString("type", attributes.type)
            putString("productType", attributes.productType)
        }
    }

    override fun getEventName(): String = "video_player_interaction_event"

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.FIREBASE
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        addParam("productID", attributes.productID)
        addParam("productName", attributes.productName)
        addParam("videoID", attributes.videoID)
        addParam("clickText", attributes.clickText)
        addParam("type", attributes.type)
        addParam("productType", attributes.productType)
        return map
    }
    override fun getPlatformParams(): HashMap<String?, Any?> {
        // The unchecked cast assumes getProperties returns the HashMap it built.
        return properties as HashMap<String?, Any?>
    }

    companion object
}

/*
 * Describes a banner click as an analytics event. Each getProperties call turns the attributes
 * object into a key-value map, and getPlatformParams and getFirebaseParams both return that map
 * through a cast. The event name defaults to a fixed string, but a caller may pass another.
 * isTrackedBy limits delivery to four providers. No Bundle is built here: toBundle only defers to
 * BaseEvent.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.BannerClickedEventAttributes

class BannerClickedEvent(bannerClickedEventAttributes: BannerClickedEventAttributes,
                         eName: String = "banner_clicked",) : BaseEvent() {
    @JvmField internal val eventName: String = eName
    private val attributes: BannerClickedEventAttributes = bannerClickedEventAttributes


    public override fun getProperties(): HashMap<*, *> {
        // params is replaced with a new map on every call, so keys from an earlier call don't
        // carry over into this one.
        params = HashMap()
        addParam("currentUserTarget", attributes.bannerScreen)
        addParam("target", attributes.bannerTitle)
        addParam("targetID", attributes.bannerLink)
        addParam("bannerName", attributes.bannerId)
        addParam("bannerURL", attributes.bannerType)
        addParam("bannerDeepLink", attributes.bannerSection)
        addParam("bannerStartDate", attributes.startDate)
        addParam("bannerEndDate", attributes.endDate)
        addParam("productID",attributes.sourceScreen)

        addParam("screen", attributes.targetScreen)
        addParam("module", attributes.campaign)
        addParam("goalID", attributes.ctaText)
        addParam("goalName", attributes.pageName)
        addParam("position",attributes.position)
        // The two group-tag keys are sent only when their attribute is non-empty. The 14 addParam
        // calls above always run, so an event with an empty userSegment and a non-empty sessionId
        // makes 15 calls, and one with both set makes 16.
        if (attributes.userSegment.isNotEmpty()) {
            addParam("groupTagID", attributes.userSegment)
        }
        if (attributes.sessionId.isNotEmpty()) {
            addParam("groupTagName", attributes.sessionId)
        }

        return params
    }

    override fun toBundle(): Bundle {
        return super.toBundle()
    }

    override fun getEventName(): String = eventName


    /**
     * getProperties builds a new map each time, so this method and getFirebaseParams return
     * distinct maps with the same content.
     */
    override fun getPlatformParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun getFirebaseParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.BRANCH || provider == Analytics.AnalyticsProvider.MIX_PANEL || provider == Analytics.AnalyticsProvider.FB
}

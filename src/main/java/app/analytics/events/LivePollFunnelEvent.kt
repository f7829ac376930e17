/*
 * Records one step of the live poll funnel as an analytics event whose name the caller supplies,
 * so one class serves every step; only the Firebase provider accepts it. The bundle is built
 * during construction and the map each time getProperties runs, with identical keys. Both read the
 * student ID from AppPreferences, so the bundle keeps the ID stored at construction while the map
 * takes whatever is stored when it is requested.
 */
package app.analytics.events

import android.os.Bundle
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.LivePollFunnelAttributes

class LivePollFunnelEvent(
        val attributes: LivePollFunnelAttributes,
        val eventNameText: String
) :
        BaseEvent() {
    /**
     * Copied from the constructor parameter and returned unchanged by getEventName, so the caller
     * decides which funnel step is recorded.
     */
    @JvmField internal val eventName: String = eventNameText
    /**
     * Property initializers run once, in declaration order, during construction, so this bundle is
     * not refreshed if the attributes change later.
     */
    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("studentID", AppPreferences.getUserId())
        putString("videoID", attributes.videoId)
        putString("questionID", attributes.questionId)
        putString("questionType", attributes.questionType)
        putString("theme", attributes.theme)
        putString("networkType", attributes.networkType)
        putString("network", attributes.network)
        putBoolean("isVPN", attributes.isVPN)
        putBoolean("isUserInGoLivePhase", attributes.isUserInGoLivePhase)
        putString("errorMessage", attributes.errorMessage)
        // publishTime and userTime are stored as longs, the only non-string, non-Boolean values in
        // this event.
        putLong("publishTime", attributes.publishTime)
        putLong("userTime", attributes.userTime)
        putBoolean("isUnderPublishPeriod", attributes.isUnderPublishPeriod)
        putBoolean("shownFirstTime", attributes.shownFirstTime)
        putBoolean("isPollManual", attributes.isPollManual)
        putString("pollingMethod", attributes.pollingMethod)
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Goes through getProperties, so the Firebase parameters and the properties map always
        // hold the same keys.
        return this.properties as HashMap<String, Any>
    }
    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *> {
        // Started fresh so no keys from a previous call remain.
        map = HashMap()
        addParam("studentID", AppPreferences.getUserId())
        addParam("videoID", attributes.videoId)
        addParam("questionID", attributes.questionId)
        addParam("questionType", attributes.questionType)
        addParam("theme", attributes.theme)
        addParam("networkType", attributes.networkType)
        addParam("network", attributes.network)
        addParam("isVPN", attributes.isVPN)
        addParam("isUserInGoLivePhase", attributes.isUserInGoLivePhase)
        addParam("errorMessage", attributes.errorMessage)
        addParam("publishTime", attributes.publishTime)
        addParam("userTime", attributes.userTime)
        addParam("isUnderPublishPeriod", attributes.isUnderPublishPeriod)
        addParam("shownFirstTime", attributes.shownFirstTime)
        addParam("isPollManual", attributes.isPollManual)
        addParam("pollingMethod", attributes.pollingMethod)
        return map
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE
    }

    companion object

}

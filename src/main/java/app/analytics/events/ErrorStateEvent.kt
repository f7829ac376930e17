/*
 * Reports an error seen in the app, with session, device, Android version, screen, network medium,
 * purchase state, error message and code, API, app version and source location. getProperties puts
 * these eleven values into a new HashMap on each call. getPlatformParams and getFirebaseParams
 * both return that map, while getBundle returns a Bundle filled once at construction with the same
 * keys. Mixpanel, Facebook and Firebase track the event, and WebEngage and every other provider do
 * not.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ErrorStateEventAttributes

import java.util.HashMap

class ErrorStateEvent(
    private var eventAttributes: ErrorStateEventAttributes
) : BaseEvent() {

    override fun getEventName(): String {
        return "error_state"
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        addParam("sid", eventAttributes.sid)
        addParam("device", eventAttributes.device)
        // androidVersion, isPurchasedUser and errorCode are turned into strings here and in the
        // Bundle, so all eleven values reach the providers as text.
        addParam("androidVersion", eventAttributes.androidVersion.toString())
        addParam("screen", eventAttributes.screen)
        addParam("internetMedium", eventAttributes.internetMedium)
        addParam("isPurchasedUser", eventAttributes.isPurchasedUser.toString())
        addParam("errorMsg", eventAttributes.errorMsg)
        addParam("errorCode", eventAttributes.errorCode.toString())
        addParam("api", eventAttributes.api)
        addParam("appVersion", eventAttributes.appVersion)
        addParam("file_line_no", eventAttributes.fileLineNo)
        return map
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        // Each call rebuilds the map through getProperties, so this and getFirebaseParams return
        // separate maps with equal contents.
        return getProperties() as HashMap<String?, Any?>
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when (analyticsProvider) {
            AnalyticsProvider.MIX_PANEL -> true
            AnalyticsProvider.FB -> true
            AnalyticsProvider.FIREBASE->true
            // Listed as false explicitly, which gives the same result as the else branch.
            AnalyticsProvider.WEB_ENGAGE->false
            else -> false
        }
    }

    override fun toBundle(): Bundle {
        return super.toBundle()
    }

    companion object

    /**
     * Filled once in init, so the Bundle keeps the values the attributes held at construction,
     * whereas getProperties reads them again on every call.
     */
    private var params = Bundle()
    init {
        params.putString("sid", eventAttributes.sid)
        params.putString("device", eventAttributes.device)
        params.putString("androidVersion", eventAttributes.androidVersion.toString())
        params.putString("screen", eventAttributes.screen)
        params.putString("internetMedium", eventAttributes.internetMedium)
        params.putString("isPurchasedUser", eventAttributes.isPurchasedUser.toString())
        params.putString("errorMsg", eventAttributes.errorMsg)
        params.putString("errorCode", eventAttributes.errorCode.toString())
        params.putString("api", eventAttributes.api)
        params.putString("appVersion", eventAttributes.appVersion)
        params.putString("file_line_no", eventAttributes.fileLineNo)
    }

    override fun getBundle(): Bundle {
        return params
    }
}

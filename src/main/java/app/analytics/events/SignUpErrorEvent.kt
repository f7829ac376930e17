/*
 * Reports a sign-up failure with screen, client and error, sent only to the WEB_ENGAGE provider.
 */
package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SignUpErrorAttributes

class SignUpErrorEvent(attributes: SignUpErrorAttributes) :
    BaseEvent() {
    private val attributes: SignUpErrorAttributes = attributes

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("screen", attributes.screen)
        addParam("client", attributes.client)
        addParam("error", attributes.error)
        // The error code is added only when client exactly equals this lower-case literal. That
        // client yields four addParam calls; any other client, including the same word in
        // different case, yields three.
        if (attributes.client == "truecaller") {
            addParam("truecaller_error_code", attributes.trueCallerErrorCode)
        }
        return params
    }

    override fun getEventName(): String = "signup_error"

    override fun getFirebaseParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}

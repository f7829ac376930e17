/*
 * Represents three questionnaire analytics events that share the same four attribute fields. The
 * enum passed in at construction only chooses the event name string. The fields go into a Bundle
 * once at construction and into a new map on each getProperties call, which getFirebaseParams also
 * returns. isTrackedBy accepts WebEngage alone.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuestionnaireEventAttributes
import java.util.HashMap

class QuestionnaireEvent(
    val questionSubmittedEventAttributes: QuestionnaireEventAttributes,
    @JvmField internal val eventName: EventName
) : BaseEvent() {

    companion object {
        /**
         * Each constant maps to one fixed name in getEventName. Because that when is used as an
         * expression without an else branch, adding a constant will not compile until a name is
         * given for it there.
         */
        enum class EventName { QUESTIONNAIRE_VIEWED, QUESTIONNAIRE_SUBMITTED, QUESTIONNAIRE_DISMISS }
    }

    @JvmField internal var bundle: Bundle = Bundle().apply {
        putString("groupID", questionSubmittedEventAttributes.groupID)
        putString("type", questionSubmittedEventAttributes.type)
        putString("productID", questionSubmittedEventAttributes.productID)
        putString("productType", questionSubmittedEventAttributes.productType)
    }

    override fun getEventName() =
        when (eventName) {
            EventName.QUESTIONNAIRE_VIEWED -> "questionnaire_viewed"
            EventName.QUESTIONNAIRE_SUBMITTED -> "questionnaire_submitted"
            EventName.QUESTIONNAIRE_DISMISS -> "questionnaire_dismiss"
        }

    override fun getProperties(): HashMap<*, *> {
        // A new map on every call, so repeated calls start from empty.
        params = HashMap<String, Any>()
        addParam("groupID", questionSubmittedEventAttributes.groupID)
        addParam("type", questionSubmittedEventAttributes.type)
        addParam("productID", questionSubmittedEventAttributes.productID)
        addParam("productType", questionSubmittedEventAttributes.productType)
        return params
    }

    override fun getBundle(): Bundle = bundle

    override fun getFirebaseParams(): HashMap<String?, Any?> = properties as HashMap<String?, Any?>

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        // Firebase, any other provider and null all give false.
        return analyticsProvider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}

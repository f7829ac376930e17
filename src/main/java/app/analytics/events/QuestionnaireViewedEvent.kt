/*
 * Turns a questionnaire view into an analytics event whose name depends on the QuestionnaireType
 * passed in. Both the Bundle, built once in init, and the map, rebuilt on each getProperties call,
 * carry only goalID and goalName. getFirebaseParams returns that map, and Firebase and WebEngage
 * are the providers that track it.
 */
package app.analytics.events

import android.os.Bundle
import analytics.events.QuestionViewedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

class QuestionnaireViewedEvent(questionViewedAttributes: QuestionViewedEventAttributes,
                               private val eventType: QuestionnaireType
) : BaseEvent() {

    private val questionnaireAttributes = questionViewedAttributes
    @JvmField internal var bundle = Bundle()

    init {
        bundle = Bundle().apply {
            putString("goalID", questionnaireAttributes.goalId)
            putString("goalName", questionnaireAttributes.goalName)
        }
    }

    companion object {
        /**
         * getEventName maps each constant to a name in a when with no else branch, so a new
         * constant here will not compile until it gets a name there.
         */
        enum class QuestionnaireType {
            QUESTIONNAIRE_VIEWED_POST,
            QUESTIONNAIRE_VIEWED_PRE
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        // The name is computed on each call from the fixed eventType; for example,
        // QUESTIONNAIRE_VIEWED_PRE gives "questionnaire_viewed_pre".
        return when (eventType) {
            QuestionnaireType.QUESTIONNAIRE_VIEWED_POST -> "questionnaire_viewed_post"
            QuestionnaireType.QUESTIONNAIRE_VIEWED_PRE -> "questionnaire_viewed_pre"
        }
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("goalID" , questionnaireAttributes.goalId)
        addParam("goalName", questionnaireAttributes.goalName)
        return params
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // The cast only changes the static type of the map getProperties built; its entries stay
        // as they are.
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // A null provider goes to else and is not tracked.
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }
}

/*
 * Turns one set of answer-appreciation attributes into event parameters under four keys: doubtId,
 * answerId, source and similarDoubtId. The Bundle is built once, when the event is constructed.
 * The Firebase map is rebuilt on every getFirebaseParams call. Any provider other than FIREBASE or
 * WEB_ENGAGE, including null, is turned away by isTrackedBy.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.AnswerAppreciationSolveSimilarDoubtsEventAttributes

/**
 * Event for the answer appreciation popup's "solve similar doubts" step, sent to Firebase and WebEngage.
 */
class SimilarDoubtsAnalyticsEvent(private val attributes: AnswerAppreciationSolveSimilarDoubtsEventAttributes) : BaseEvent() {
    /**
     * The attribute values are read here, at construction, so getBundle hands back this same
     * instance with those values on every call.
     */
    private val bundle = Bundle().apply {
        putString("doubtId", attributes.doubtId)
        putString("answerId", attributes.answerId)
        putString("source", attributes.source)
        putString("similarDoubtId", attributes.similarDoubtId)
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // A new map is assigned on each call and is what gets returned, so repeated calls don't
        // pile up keys from an earlier call.
        map = HashMap()
        addParam("doubtId", attributes.doubtId)
        addParam("answerId", attributes.answerId)
        addParam("source", attributes.source)
        addParam("similarDoubtId", attributes.similarDoubtId)
        return map as HashMap<String, Any>
    }

    override fun getBundle(): Bundle = bundle

    override fun getEventName(): String = "answer_appreciation_solve_similar_doubts"

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE ||
                provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
}

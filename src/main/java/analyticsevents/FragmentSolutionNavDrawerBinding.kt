/*
 * Builds doubt_similar_question_viewed with three string values (questionId, type and subject),
 * sent under identical keys in a map and in a Bundle.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.DoubtSimilarQuestionAttributes

/**
 * A similar question was opened from a doubt: the question, the search type and its subject.
 */
class FragmentSolutionNavDrawerBinding(private val attributes: DoubtSimilarQuestionAttributes) : BaseEvent() {

    override fun getEventName(): String = "doubt_similar_question_viewed"

    override fun getProperties(): HashMap<*, *> {
        // params is reassigned on each call, so the map returned holds exactly these three keys.
        params = HashMap()
        addParam("questionId", attributes.questionId)
        addParam("type", attributes.type)
        addParam("subject", attributes.subject)
        return params
    }

    /**
     * The Bundle mirrors the three map keys one for one.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("questionId", attributes.questionId)
        putString("type", attributes.type)
        putString("subject", attributes.subject)
    }

    /**
     * Tracked only by FIREBASE and WEB_ENGAGE; null gives false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

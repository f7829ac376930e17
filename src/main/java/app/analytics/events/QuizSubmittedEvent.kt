/*
 * Builds the quiz-submission analytics event, with an optional caller-supplied name. The Bundle
 * has eight keys and the Firebase map twenty-one. Only screen, target, groupTagID and groupTagName
 * appear in both, and each is fed from the same attribute, with networkType as groupTagID and
 * appVersion as groupTagName.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuizSubmittedAttributes

import java.util.HashMap

class QuizSubmittedEvent(
    val attributes: QuizSubmittedAttributes,
    @JvmField internal val eventName: String?
) : BaseEvent() {
    /**
     * Null resolves to "quiz_submitted", the only name WebEngage accepts below.
     */
    override fun getEventName(): String = eventName ?: "quiz_submitted"

    override fun getBundle(): Bundle = bundleOf(
        "entityID" to attributes.quizName,
        "type" to attributes.examName,
        "target" to attributes.quizType,
        "screen" to attributes.subjectName,
        "entityName" to attributes.topicName,
        "clickText" to attributes.quizId,
        "groupTagID" to attributes.networkType,
        "groupTagName" to attributes.appVersion
    )

    override fun getFirebaseParams(): HashMap<String, Any> {
            // Reassigning the map first keeps entries from a previous call out of this result.
            map = HashMap()
            addParam("course", attributes.testSeriesName)
            addParam("testID", attributes.classroomName)
            addParam("testName", attributes.startSource)
            addParam("subject", attributes.chapterName)
            addParam("exam", attributes.quizCategory)
            addParam("examList", attributes.quizMode)
            addParam("servesOnDate", attributes.startTime)
            addParam("language", attributes.language)
            addParam("screen", attributes.subjectName)
            addParam("target", attributes.quizType)
            addParam("targetID", attributes.sectionName)
            addParam("targetGroup", attributes.questionCount)
            addParam("targetGroupID", attributes.totalMarks)
            addParam("superGroup", attributes.timeLimit)
            addParam("superGroupID", attributes.duration)
            addParam("isLive", attributes.paid)
            addParam("metaDataType", attributes.userType)
            addParam("method", attributes.deviceType)
            // autoSubmitted is carried under "fromBanner" and deviceType under "method"; both keys
            // appear only in the Firebase map, not in the Bundle.
            addParam("fromBanner", attributes.autoSubmitted)
            addParam("groupTagID", attributes.networkType)
            addParam("groupTagName", attributes.appVersion)
            return map as HashMap<String, Any>
        }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        Analytics.AnalyticsProvider.FIREBASE -> true
        // A null eventName, or the literal "quiz_submitted", gives true here; any other custom
        // name keeps the event Firebase-only.
        Analytics.AnalyticsProvider.WEB_ENGAGE -> getEventName() == "quiz_submitted"
        else -> false
    }
}

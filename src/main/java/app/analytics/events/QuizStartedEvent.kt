/*
 * Builds the quiz-start analytics event, whose name a caller may override. The Bundle and Firebase
 * map draw on different attributes: of ten Bundle keys and nineteen Firebase keys, only screen,
 * target, groupTagID and groupTagName overlap, each fed from the same attribute in both.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.QuizStartedAttributes

import java.util.HashMap

class QuizStartedEvent(
    val attributes: QuizStartedAttributes,
    private val eventName: String?
) : BaseEvent() {
    /**
     * A null eventName falls back to "quiz_started"; any non-null string passed in is used
     * unchanged.
     */
    override fun getEventName(): String = eventName ?: "quiz_started"

    /**
     * These keys name generic slots rather than the attributes, so quizName is sent as "entityID"
     * and difficulty as "tabName".
     */
    override fun getBundle(): Bundle = bundleOf(
        "entityID" to attributes.quizName,
        "type" to attributes.examName,
        "target" to attributes.quizType,
        "screen" to attributes.subjectName,
        "tabName" to attributes.difficulty,
        "entityName" to attributes.topicName,
        "clickText" to attributes.quizId,
        "label" to attributes.deviceType,
        "groupTagID" to attributes.appVersion,
        "groupTagName" to attributes.userType
    )

    override fun getFirebaseParams(): HashMap<String, Any> {
            // The map is reassigned before filling, so each call returns a fresh instance.
            map = HashMap()
            addParam("testName", attributes.startSource)
            addParam("testID", attributes.classroomName)
            addParam("course", attributes.testSeriesName)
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
            addParam("fromBanner", attributes.paid)
            addParam("isLive", attributes.free)
            addParam("groupTagID", attributes.appVersion)
            addParam("groupTagName", attributes.userType)
            return map as HashMap<String, Any>
        }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        Analytics.AnalyticsProvider.FIREBASE -> true
        // WebEngage gets the event only when the resolved name is "quiz_started". A null eventName
        // or that exact string qualifies, while any other custom name limits the event to
        // Firebase.
        Analytics.AnalyticsProvider.WEB_ENGAGE -> getEventName() == "quiz_started"
        else -> false
    }
}

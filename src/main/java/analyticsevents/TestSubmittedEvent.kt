/*
 * Sends a submitted test under an event name the caller chooses, with thirty-four values. One
 * shared key list feeds both the map and the Bundle, so the two can never disagree on keys.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSubmittedAttributes

/**
 * A submitted test, sent under the name the caller gives (test_submitted, or its super coaching
 * and elite variants) with the submission's attributes.
 */
class TestSubmittedEvent(
    private val attributes: TestSubmittedAttributes,
    private val name: String,
) : BaseEvent() {

    /**
     * There is no default name: the constructor requires a non-null name, and it is returned
     * unchanged.
     */
    override fun getEventName(): String = name

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        // The map receives each value as it is, so Booleans and numbers keep their own types.
        values().forEach { (key, value) -> addParam(key, value) }
        return params
    }

    override fun getBundle(): Bundle = Bundle().apply {
        // The Bundle gets strings only. Each value goes through toString, so true becomes "true"
        // and an Int 3 becomes "3", while a null value stays null through the safe call.
        values().forEach { (key, value) -> putString(key, value?.toString()) }
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }

    /**
     * The list is rebuilt on each call, and its order fixes insertion order. A pair added here
     * reaches both outputs. Some keys differ from their properties: attemptNo reads attemptNumber,
     * goalName reads goalTitle, and isPYPPDFAvailable reads isPypPdfAvailable.
     */
    private fun values(): List<Pair<String, Any?>> = listOf(
        "testName" to attributes.testName,
        "testID" to attributes.testId,
        "productName" to attributes.productName,
        "productID" to attributes.productId,
        "productType" to attributes.productType,
        "clickText" to attributes.clickText,
        "language" to attributes.language,
        "courseTitle" to attributes.courseTitle,
        "courseName" to attributes.courseName,
        "selectedCourseName" to attributes.selectedCourseName,
        "specificExams" to attributes.specificExams,
        "specificExam" to attributes.specificExam,
        "servesOn" to attributes.servesOn,
        "target" to attributes.target,
        "targetGroup" to attributes.targetGroup,
        "targetSuperGroup" to attributes.targetSuperGroup,
        "isLiveTest" to attributes.isLiveTest,
        "isFree" to attributes.isFree,
        "isFreeTest" to attributes.isFreeTest,
        "isPYPPDFAvailable" to attributes.isPypPdfAvailable,
        "screen" to attributes.screen,
        "submitType" to attributes.submitType,
        "category" to attributes.category,
        "parentType" to attributes.parentType,
        "entityType" to attributes.entityType,
        "parentID" to attributes.parentId,
        "liveStartTime" to attributes.liveStartTime,
        "liveEndTime" to attributes.liveEndTime,
        "timeTaken" to attributes.timeTaken,
        "attemptNo" to attributes.attemptNumber,
        "userStatus" to attributes.userStatus,
        "passType" to attributes.passType,
        "goalID" to attributes.goalId,
        "goalName" to attributes.goalTitle,
    )
}

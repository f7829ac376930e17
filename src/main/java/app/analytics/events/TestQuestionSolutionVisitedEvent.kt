/*
 * Reports to WebEngage and Firebase that the solution to a test question was viewed. Two payloads
 * come from the same attributes: a Bundle made once in init, and a map that getProperties rebuilds
 * on each call and getFirebaseParams returns. The two use different key sets. Only the bundle has
 * entityID, entityName, target, type and label. Only the map has testName, testID, isFree, isLive,
 * exam, category and attemptState. A change to one payload therefore does not carry over to the
 * other.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestQuestionSolutionVisitedEventAttributes

class TestQuestionSolutionVisitedEvent
/**
 * This is the constructor for the TestQuestionSolutionVisitedEvent
 *
 * @param testQuestionSolutionVisitedEventAttributes the properties of the TestQuestionSolutionVisitedEvent
 */(testQuestionSolutionVisitedEventAttributes: TestQuestionSolutionVisitedEventAttributes) :
    BaseEvent() {

    // This default instance is replaced in init by the constructor argument.
    private var attributes = TestQuestionSolutionVisitedEventAttributes()
    @JvmField internal var bundle = Bundle()
    @JvmField internal val eventName = "question_solution_visited"

    init {
        attributes = testQuestionSolutionVisitedEventAttributes

        // The local bundle is filled first and then assigned to the field in a single step.
        val bundle = Bundle()
        bundle.putString("entityID", testQuestionSolutionVisitedEventAttributes.target)
        bundle.putString("screen", testQuestionSolutionVisitedEventAttributes.pageName)
        bundle.putString("entityName", testQuestionSolutionVisitedEventAttributes.entityId)
        bundle.putString("target", testQuestionSolutionVisitedEventAttributes.clickText)
        bundle.putString("type", testQuestionSolutionVisitedEventAttributes.screen)
        bundle.putString("language", testQuestionSolutionVisitedEventAttributes.goalId)
        bundle.putString("label", testQuestionSolutionVisitedEventAttributes.productId)
        bundle.putString("questionID", testQuestionSolutionVisitedEventAttributes.productName)
        bundle.putString("subject", testQuestionSolutionVisitedEventAttributes.type)
        // putLong needs duration and timestamp to be Long values. These two are the only
        // non-string entries in the bundle.
        bundle.putLong("watchTime", testQuestionSolutionVisitedEventAttributes.duration)
        bundle.putLong("duration", testQuestionSolutionVisitedEventAttributes.timestamp)

        this.bundle = bundle
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map on each call keeps keys from an earlier call out of the result.
        params = HashMap()
        addParam("testName", attributes.entityId)
        addParam("testID", attributes.target)
        addParam("isFree", attributes.isFirstVisit)
        addParam("isLive", attributes.isAnswered)
        addParam("exam", attributes.clickText)
        addParam("language",attributes.goalId)
        addParam("category", attributes.category)
        addParam("screen", attributes.pageName)
        // These two keys read the same fields as the bundle does (duration, then timestamp), so
        // both payloads agree on watchTime and duration.
        addParam("watchTime", attributes.duration)
        addParam("duration", attributes.timestamp)
        addParam("questionID", attributes.productName)
        addParam("subject", attributes.type)
        addParam("attemptState", attributes.productId)

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }


    override fun getFirebaseParams(): HashMap<String, Any> {
        // Reading properties calls getProperties, so Firebase params get this map, while getBundle
        // returns the bundle with its different keys.
        return properties as HashMap<String, Any>
    }

    // WEB_ENGAGE and FIREBASE return true, while null and any other provider return false.
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            Analytics.AnalyticsProvider.FIREBASE -> true
            else -> false
        }
    }

    companion object
}

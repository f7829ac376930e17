/*
 * Records a visit to a test question from one attributes object in two shapes: a Bundle filled
 * once in init, and a map rebuilt by getProperties that getFirebaseParams returns through a cast.
 * The two share several key names but not all. Only the Bundle has entityID, entityName, target
 * and label, while only the map has testName, testId, isFree, isLive, exam and attemptState.
 * isTrackedBy accepts the WEB_ENGAGE and FIREBASE providers.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestQuestionVisitedEventAttributes

class TestQuestionVisitedEvent(testQuestionVisitedEventAttributes: TestQuestionVisitedEventAttributes) :
    BaseEvent() {
    private var attributes: TestQuestionVisitedEventAttributes = TestQuestionVisitedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "question_visited"

    init{
        // Every Bundle value is read from the constructor argument here, so the Bundle holds the
        // attributes as they were at construction, while getProperties reads them again on each
        // call.
        attributes = testQuestionVisitedEventAttributes
        bundle.putString("entityID", testQuestionVisitedEventAttributes.target)
        bundle.putString("screen", testQuestionVisitedEventAttributes.pageName)
        bundle.putString("entityName", testQuestionVisitedEventAttributes.entityId)
        bundle.putString("target", testQuestionVisitedEventAttributes.clickText)
        bundle.putString("type", testQuestionVisitedEventAttributes.screen)
        bundle.putString("language", testQuestionVisitedEventAttributes.goalId)
        bundle.putString("label", testQuestionVisitedEventAttributes.productId)
        bundle.putString("questionID", testQuestionVisitedEventAttributes.productName)
        bundle.putString("subject", testQuestionVisitedEventAttributes.type)
        // These two are the only non-string entries and are stored as longs. getProperties passes
        // the same two attributes under the same two keys.
        bundle.putLong("watchTime", testQuestionVisitedEventAttributes.duration)
        bundle.putLong("duration", testQuestionVisitedEventAttributes.timestamp)
        bundle.putString("category", testQuestionVisitedEventAttributes.category)
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("testName", attributes.entityId)
        addParam("testId", attributes.target)
        // These two flags appear only in this map, not in the Bundle.
        addParam("isFree", attributes.isFirstVisit)
        addParam("isLive", attributes.isAnswered)
        addParam("type", attributes.screen)
        addParam("exam", attributes.clickText)
        addParam("language", attributes.goalId)
        addParam("category", attributes.category)
        addParam("screen", attributes.pageName)
        addParam("watchTime", attributes.duration)
        addParam("duration", attributes.timestamp)
        addParam("questionID", attributes.productName)
        addParam("subject", attributes.type)
        addParam("attemptState",attributes.productId )

        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> = getProperties() as HashMap<String, Any>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.WEB_ENGAGE || provider == Analytics.AnalyticsProvider.FIREBASE

}

/*
 * Describes the test_discussion_viewed event, reported as tracked by WEB_ENGAGE, MIX_PANEL and FB.
 * It keeps the attributes and exposes them as one map of thirteen keys, which getPlatformParams
 * and getFirebaseParams both return by calling getProperties. The Bundle comes from BaseEvent
 * unchanged.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestDiscussionViewedEventAttributes
import java.util.HashMap

class TestDiscussionViewedEvent(
    testDiscussionViewedEventAttributes: TestDiscussionViewedEventAttributes
) : BaseEvent() {

    private var attributes: TestDiscussionViewedEventAttributes = TestDiscussionViewedEventAttributes()

    init {
        attributes = testDiscussionViewedEventAttributes
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        // Checks membership in a fixed three-item list; a null provider is not in it and yields
        // false.
        return provider in listOf(
            Analytics.AnalyticsProvider.WEB_ENGAGE,
            Analytics.AnalyticsProvider.MIX_PANEL,
            Analytics.AnalyticsProvider.FB
        )
    }

    override fun getEventName(): String = "test_discussion_viewed"

    override fun getBundle(): Bundle? {
        return super.getBundle()
    }

    override fun getProperties(): HashMap<*, *>? {
        map = HashMap()
        // Each key takes the field on its own line, not the field its name suggests; for example
        // testID carries screen and superGroup carries questionId. Reordering these lines changes
        // what each key reports.
        addParam("videoID", attributes.discussionId)
        addParam("videoName", attributes.discussionTitle)
        addParam("testID", attributes.screen)
        addParam("parentProductCategory", attributes.clickText)
        addParam("parentProductId", attributes.goalId)
        addParam("parentProductType", attributes.category)
        addParam("parentProductName", attributes.entityName)
        addParam("isParentFree", attributes.productName)
        addParam("screen", attributes.type)
        addParam("subject", attributes.target)
        addParam("target", attributes.entityId)
        addParam("group", attributes.subjectName)
        addParam("superGroup", attributes.questionId)

        return map
    }

    override fun getPlatformParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return properties as HashMap<String?, Any?>
    }

    companion object
}

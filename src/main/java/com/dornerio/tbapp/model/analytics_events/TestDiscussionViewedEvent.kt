/*
 * Turns a test-discussion-viewed action into analytics payloads. The wrapped attributes object is
 * copied field by field into a key-value map under the fixed keys in the companion. That same map
 * is used for both the Mixpanel and the WebEngage payloads, while the Facebook bundle is left
 * entirely to the base class. shouldPushOn decides which providers receive the event, named
 * test_discussion_viewed.
 */
package com.dornerio.tbapp.model.analytics_events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.model.analytics_events.attributes.TestDiscussionViewedEventAttributes

class TestDiscussionViewedEvent(var testDiscussionViewedEventAttributes: TestDiscussionViewedEventAttributes) : BaseEvent() {
    /**
     * Keys written into the payload map; renaming a value changes the property name sent to every
     * provider that reads the map.
     */
    companion object {
        const val VIDEO_ID = "videoId"
        const val VIDEO_NAME = "videoName"
        const val TEST_ID = "testId"
        const val PARENT_PRODUCT_CATEGORY = "parentProductCategory"
        const val PARENT_PRODUCT_ID = "parentProductId"
        const val PARENT_PRODUCT_TYPE = "parentProductType"
        const val PARENT_PRODUCT_NAME = "parentProductName"
        const val IS_PARENT_FREE = "isParentFree"
        const val SCREEN = "screen"
        const val SUBJECT = "subject"
        const val TARGET = "target"
        const val GROUP = "group"
        const val SUPER_GROUP = "superGroup"
    }

    /**
     * Adds nothing of its own, so any Facebook parameters come only from the base class and not
     * from the attributes copied below.
     */
    override fun getBundleForFB(): Bundle {
        return super.getBundleForFB()
    }

    /**
     * Casts the freshly built map, so Mixpanel and WebEngage always get identical keys and values,
     * each call getting its own new map.
     */
    override fun getHashMapForMixPanel(): HashMap<String?, Any?> {
        return getHashMapOfObject() as HashMap<String?, Any?>
    }

    override fun getHashMapForWebEngage(): HashMap<String?, Any?> {
        return getHashMapOfObject() as HashMap<String?, Any?>
    }

    /**
     * Assigns a new HashMap to the inherited map field before adding the thirteen attributes, so
     * entries from an earlier call never carry over; adding a field takes a new constant and a new
     * addToMap line.
     */
    override fun getHashMapOfObject(): HashMap<*, *>? {
        map = HashMap<String, Any>()
        addToMap(VIDEO_ID, testDiscussionViewedEventAttributes.videoId)
        addToMap(VIDEO_NAME, testDiscussionViewedEventAttributes.videoName)
        addToMap(TEST_ID, testDiscussionViewedEventAttributes.testId)
        addToMap(PARENT_PRODUCT_CATEGORY, testDiscussionViewedEventAttributes.parentProductCategory)
        addToMap(PARENT_PRODUCT_ID, testDiscussionViewedEventAttributes.parentProductId)
        addToMap(PARENT_PRODUCT_TYPE, testDiscussionViewedEventAttributes.parentProductType)
        addToMap(PARENT_PRODUCT_NAME, testDiscussionViewedEventAttributes.parentProductName)
        addToMap(IS_PARENT_FREE, testDiscussionViewedEventAttributes.isParentFree)
        addToMap(SCREEN, testDiscussionViewedEventAttributes.screen)
        addToMap(SUBJECT, testDiscussionViewedEventAttributes.subject)
        addToMap(TARGET, testDiscussionViewedEventAttributes.target)
        addToMap(GROUP, testDiscussionViewedEventAttributes.group)
        addToMap(SUPER_GROUP, testDiscussionViewedEventAttributes.superGroup)
        return map
    }

    override fun getEventName(): String {
        return "test_discussion_viewed"
    }

    /**
     * Four providers get the event; any other provider, and a null name, reach the else branch and
     * return false.
     */
    override fun shouldPushOn(name: Analytics.AnalyticsProvider?): Boolean {
        return when (name) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            Analytics.AnalyticsProvider.BRANCH -> true
            Analytics.AnalyticsProvider.MIX_PANEL -> true
            Analytics.AnalyticsProvider.FB -> true
            else -> false
        }
    }

}

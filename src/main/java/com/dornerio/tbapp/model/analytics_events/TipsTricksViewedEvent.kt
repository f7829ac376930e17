/*
 * Turns a tips-and-tricks-viewed action into analytics payloads, built the same way as the
 * test-discussion event. Each attribute is copied into a key-value map under a companion key, and
 * that map serves both Mixpanel and WebEngage. The Facebook bundle comes only from the base class.
 * shouldPushOn picks the receiving providers for the event named tips_tricks_viewed.
 */
package com.dornerio.tbapp.model.analytics_events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.model.analytics_events.attributes.TipsTricksViewedEventAttributes

class TipsTricksViewedEvent(var tipsTricksViewedEventAttributes: TipsTricksViewedEventAttributes) : BaseEvent() {
    /**
     * Payload keys; most match the test-discussion event's strings, with questionId, questionType
     * and module added for this event only.
     */
    companion object {
        const val VIDEO_ID = "videoId"
        const val VIDEO_NAME = "videoName"
        const val QUESTION_ID = "questionId"
        const val QUESTION_TYPE = "questionType"
        const val TEST_ID = "testId"
        const val PARENT_PRODUCT_CATEGORY = "parentProductCategory"
        const val PARENT_PRODUCT_ID = "parentProductId"
        const val PARENT_PRODUCT_TYPE = "parentProductType"
        const val PARENT_PRODUCT_NAME = "parentProductName"
        const val IS_PARENT_FREE = "isParentFree"
        const val MODULE = "module"
        const val SCREEN = "screen"
        const val SUBJECT = "subject"
        const val TARGET = "target"
        const val GROUP = "group"
        const val SUPER_GROUP = "superGroup"
    }

    /**
     * Passes straight through, so none of the attributes below reach Facebook through this method.
     */
    override fun getBundleForFB(): Bundle {
        return super.getBundleForFB()
    }

    /**
     * Casts the freshly built map, so Mixpanel and WebEngage always get the same sixteen keys,
     * each from its own new map.
     */
    override fun getHashMapForMixPanel(): HashMap<String?, Any?> {
        return getHashMapOfObject() as HashMap<String?, Any?>
    }

    override fun getHashMapForWebEngage(): HashMap<String?, Any?> {
        return getHashMapOfObject() as HashMap<String?, Any?>
    }

    /**
     * Starts from a new HashMap in the inherited map field on every call, so nothing from a
     * previous call leaks in, then adds the sixteen attributes in a fixed order.
     */
    override fun getHashMapOfObject(): HashMap<*, *>? {
        map = HashMap<String, Any>()
        addToMap(VIDEO_ID, tipsTricksViewedEventAttributes.videoId)
        addToMap(VIDEO_NAME, tipsTricksViewedEventAttributes.videoName)
        addToMap(QUESTION_ID, tipsTricksViewedEventAttributes.questionId)
        addToMap(QUESTION_TYPE, tipsTricksViewedEventAttributes.questionType)
        addToMap(TEST_ID, tipsTricksViewedEventAttributes.testId)
        addToMap(PARENT_PRODUCT_CATEGORY, tipsTricksViewedEventAttributes.parentProductCategory)
        addToMap(PARENT_PRODUCT_ID, tipsTricksViewedEventAttributes.parentProductId)
        addToMap(PARENT_PRODUCT_TYPE, tipsTricksViewedEventAttributes.parentProductType)
        addToMap(PARENT_PRODUCT_NAME, tipsTricksViewedEventAttributes.parentProductName)
        addToMap(IS_PARENT_FREE, tipsTricksViewedEventAttributes.isParentFree)
        addToMap(MODULE, tipsTricksViewedEventAttributes.module)
        addToMap(SCREEN, tipsTricksViewedEventAttributes.screen)
        addToMap(SUBJECT, tipsTricksViewedEventAttributes.subject)
        addToMap(TARGET, tipsTricksViewedEventAttributes.target)
        addToMap(GROUP, tipsTricksViewedEventAttributes.group)
        addToMap(SUPER_GROUP, tipsTricksViewedEventAttributes.superGroup)
        return map
    }

    override fun getEventName(): String {
        return "tips_tricks_viewed"
    }

    /**
     * Returns true for these four providers only; a null or any other provider falls through to
     * false.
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

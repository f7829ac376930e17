/*
 * Reports interest in a learn course from one attributes object. getBundle packs six string keys
 * into a new Bundle. getProperties builds a nineteen-key map, and getPlatformParams and
 * getFirebaseParams both return it, so the map is rebuilt on each of those calls. isTrackedBy
 * chooses the provider set from the superGroup attribute.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.InterestedInLearnCourseEventAttributes
import java.util.HashMap

class InterestedInLearnCourseEvent(interestedInLearnCourseEventAttributes: InterestedInLearnCourseEventAttributes):BaseEvent(){

    /**
     * This default instance is replaced by the constructor argument in the init block, so every
     * getter reads the caller's attributes.
     */
    private var attributes = InterestedInLearnCourseEventAttributes()

    init {
        attributes = interestedInLearnCourseEventAttributes
    }

    override fun getBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("productID", attributes.productId)
        bundle.putString("target", attributes.target)
        bundle.putString("screen", attributes.screen)
        bundle.putString("clickText", attributes.clickText)
        bundle.putString("productType", attributes.productType)
        bundle.putString("productName", attributes.productName)
        return bundle
    }

    override fun getProperties(): HashMap<*, *>? {
        // A new map on each call keeps keys from an earlier build out of the result.
        params = HashMap()
        addParam("productName", attributes.productName)
        addParam("productID", attributes.productId)
        addParam("productValue", attributes.productValue)
        addParam("productType", attributes.productType)
        addParam("productCost", attributes.productCost)
        addParam("isFree", attributes.isFree)
        addParam("liveLearnCourseStartDate", attributes.liveLearnCourseStartDate)
        addParam("liveLearnCourseEndDate", attributes.liveLearnCourseEndDate)
        addParam("screen", attributes.screen)
        addParam("productDuration", attributes.productDuration)
        addParam("clickText", attributes.clickText)
        addParam("module", attributes.module)
        addParam("isLoggedIn", attributes.isLoggedIn)
        addParam("target", attributes.target)
        addParam("targetID", attributes.targetId)
        addParam("targetGroup", attributes.targetGroup)
        addParam("targetGroupID", attributes.targetGroupId)
        addParam("superGroup", attributes.superGroup)
        addParam("superGroupID", attributes.superGroupId)
        return params
    }


    /**
     * Adds nothing to the base behaviour; it only defers to super.
     */
    override fun toBundle(): Bundle {
        return super.toBundle()
    }
    override fun getEventName(): String {
        return "interested_in_learn_course"
    }

    /**
     * The superGroup match is exact and case-sensitive. "Railways Exams" picks WEB_ENGAGE,
     * MIX_PANEL, FB and FIREBASE. "railways exams", null or any other value falls to the else
     * branch, which adds BRANCH. A null provider is in neither list and gets false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Railways Exams events are not sent to Branch
        return when (attributes.superGroup) {
            "Railways Exams" -> provider in listOf(AnalyticsProvider.WEB_ENGAGE, AnalyticsProvider.MIX_PANEL, AnalyticsProvider.FB, AnalyticsProvider.FIREBASE)
            else -> provider in listOf(AnalyticsProvider.WEB_ENGAGE, AnalyticsProvider.MIX_PANEL, AnalyticsProvider.FB, AnalyticsProvider.FIREBASE, AnalyticsProvider.BRANCH)
        }
    }

    /**
     * Shares getProperties with getFirebaseParams, so both get the same nineteen keys in a freshly
     * built map.
     */
    override fun getPlatformParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }
}

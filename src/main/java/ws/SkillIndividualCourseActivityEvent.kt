/*
 * Describes the analytics event for activity on an individual skill course. The map from
 * getProperties carries eleven values, including target and group identifiers, and
 * getFirebaseParams returns that same map. The Bundle, built once at construction, holds only
 * product ID, product name, screen and category. Which keys a provider receives therefore depends
 * on whether it reads the Bundle or a map. Only FIREBASE and WEB_ENGAGE report tracking it.
 */
package ws

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.SkillIndividualCourseActivityEventAttributes

import java.util.HashMap

class SkillIndividualCourseActivityEvent(skillIndividualCourseActivityEventAttributes: SkillIndividualCourseActivityEventAttributes) :
    BaseEvent() {
    private var attributes: SkillIndividualCourseActivityEventAttributes
    override fun getEventName(): String {
        return "skill_individual_course_activity"
    }

    override fun getProperties(): HashMap<*, *> {
        // The HashMap type arguments are inferred from the inherited params field's type. The map
        // is rebuilt on each call, and category is sent under the key module, unlike the Bundle's
        // category key.
        params = HashMap()
        addParam("productId", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("productType", attributes.productType)
        addParam("screen", attributes.screen)
        addParam("target", attributes.target)
        addParam("targetId", attributes.targetId)
        addParam("targetGroup", attributes.targetGroup)
        addParam("superGroup", attributes.superGroup)
        addParam("targetGroupId", attributes.targetGroupID)
        addParam("superGroupId", attributes.superGroupID)
        addParam("module", attributes.category)
        return params
    }

    /**
     * Uses the constructor parameter because attributes is only assigned by the init block
     * declared below, which runs after this initializer.
     */
    private val bundle: Bundle = Bundle().apply {
        putString("productId", skillIndividualCourseActivityEventAttributes.productId)
        putString("productName", skillIndividualCourseActivityEventAttributes.productName)
        putString("screen", skillIndividualCourseActivityEventAttributes.screen)
        putString("category", skillIndividualCourseActivityEventAttributes.category)
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return properties as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    /**
     * The blank attributes object is created and discarded at once; only the caller's object is
     * kept.
     */
    init {
        attributes = SkillIndividualCourseActivityEventAttributes()
        attributes = skillIndividualCourseActivityEventAttributes
    }

    companion object
}

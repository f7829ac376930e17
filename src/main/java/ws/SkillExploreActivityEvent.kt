/*
 * Describes the analytics event for a skill explore activity, carrying click text, category and
 * screen. A Bundle is built once from the constructor argument. getProperties rebuilds a map in
 * the inherited params field on each call, and getFirebaseParams reuses it. The map sends category
 * under the key module, while the Bundle uses category.
 */
package ws

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.skill.SkillExploreActivityEventAttributes

import java.util.HashMap

class SkillExploreActivityEvent(eventAttributes: SkillExploreActivityEventAttributes) : BaseEvent() {
    private var attributes: SkillExploreActivityEventAttributes
    override fun getEventName(): String {
        return "skill_explore_activity"
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("clickText", attributes.clickText)
        addParam("module", attributes.category)
        addParam("screen", attributes.screen)
        return params
    }

    /**
     * Reads the constructor parameter rather than attributes. Property initializers and init
     * blocks run in declaration order, and attributes is not assigned until the init block at the
     * end.
     */
    private val bundle: Bundle = Bundle().apply {
        putString("clickText", eventAttributes.clickText)
        putString("category", eventAttributes.category)
        putString("screen", eventAttributes.screen)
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
     * The first assignment is overwritten at once, so the field ends up holding the caller's
     * object.
     */
    init {
        attributes = SkillExploreActivityEventAttributes()
        attributes = eventAttributes
    }

    companion object
}

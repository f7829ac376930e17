/*
 * Builds masterclass_past_tab_visited from a series' tab attributes. It sends six string values
 * under identical keys in a map that is rebuilt per call and in a Bundle.
 */
package analyticsevents

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassPastTabEventAttributes

/**
 * The past-classes tab of a masterclass series was visited: the series, its teacher, subject,
 * title, tab and schedule.
 */
class PastTabVisitedEvent(private val attributes: MasterclassPastTabEventAttributes) : BaseEvent() {

    override fun getEventName(): String = "masterclass_past_tab_visited"

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("masterclassId", attributes.masterclassId)
        addParam("teacherName", attributes.teacherName)
        // The subject travels as subjectId, while the teacher is sent by teacherName rather than
        // by an id.
        addParam("subjectId", attributes.subjectId)
        addParam("title", attributes.title)
        addParam("tabName", attributes.tabName)
        addParam("scheduledAt", attributes.scheduledAt)
        return params
    }

    /**
     * Every field, scheduledAt included, goes through putString, so each value is a String or
     * null, and the Bundle carries the schedule as text.
     */
    override fun getBundle(): Bundle = Bundle().apply {
        putString("masterclassId", attributes.masterclassId)
        putString("teacherName", attributes.teacherName)
        putString("subjectId", attributes.subjectId)
        putString("title", attributes.title)
        putString("tabName", attributes.tabName)
        // The Bundle's six keys match the map's one for one; a key added to only one method would
        // reach only some providers.
        putString("scheduledAt", attributes.scheduledAt)
    }

    /**
     * A null or unlisted provider returns false.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

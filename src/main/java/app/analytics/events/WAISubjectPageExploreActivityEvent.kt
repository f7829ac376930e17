/*
 * Records an explore action on a subject page as an analytics event for Firebase and WebEngage. It
 * sends category, targetID, targetName, subjectID and chapterID with identical values through both
 * the Bundle and the Firebase map.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.WAISubjectPageExploreActivityEventAttributes

import java.util.HashMap

class WAISubjectPageExploreActivityEvent(
    val attributes: WAISubjectPageExploreActivityEventAttributes
) : BaseEvent() {
    override fun getEventName(): String = "WAI_subject_page_explore_activity"

    /**
     * The Bundle keys match the Firebase keys one for one, so records from the two outputs line up
     * field by field.
     */
    override fun getBundle(): Bundle = bundleOf(
        "category" to attributes.category,
        "targetID" to attributes.targetId,
        "targetName" to attributes.targetName,
        "subjectID" to attributes.subjectId,
        "chapterID" to attributes.chapterId
    )

    override fun getFirebaseParams(): HashMap<String, Any> {
            // The inherited map is replaced with a new HashMap before the five entries are added,
            // so successive calls never share or accumulate entries.
            map = HashMap()
            addParam("category", attributes.category)
            addParam("targetID", attributes.targetId)
            addParam("targetName", attributes.targetName)
            addParam("subjectID", attributes.subjectId)
            addParam("chapterID", attributes.chapterId)
            return map as HashMap<String, Any>
        }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        // Null and any other provider give false.
        Analytics.AnalyticsProvider.FIREBASE -> true
        Analytics.AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

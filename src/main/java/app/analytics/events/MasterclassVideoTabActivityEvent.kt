/*
 * Describes an action on a masterclass video tab as the event "masterclass_video_tab_activity",
 * tracked by Firebase and WebEngage. Nine attribute values are written into a Bundle at
 * construction and written again under the same keys into params each time getProperties runs;
 * getFirebaseParams returns that map. The two lists must be kept in step by hand, since nothing in
 * the code ties them together.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.MasterclassVideoTabActivityEventAttributes
import java.util.HashMap

class MasterclassVideoTabActivityEvent(
    private val attributes: MasterclassVideoTabActivityEventAttributes
) : BaseEvent() {

    @JvmField internal var bundle: Bundle = Bundle()

    @JvmField internal val eventName: String = "masterclass_video_tab_activity"
    init{
        bundle = Bundle().apply{
            putString("entityID", attributes.masterclassId)
            putString("productID", attributes.teacherName)
            putString("entityName", attributes.courseId)
            putString("productName", attributes.title)
            // activityType and selectedTab are sent by their enum constant names, so renaming a
            // constant changes the value that gets reported.
            putString("category", attributes.activityType.name)
            putString("label", attributes.subjectName)
            putString("type", attributes.selectedTab.name)
            putString("groupTagID", attributes.videoTitle)
            putString("groupTagName", attributes.videoId)
        }
    }
    override fun getProperties(): HashMap<*, *> {
        // A new map is assigned first, so each call starts empty instead of adding onto the
        // entries from an earlier call.
        params = hashMapOf()

        addParam("entityID", attributes.masterclassId)
        addParam("productID",attributes.teacherName)
        addParam("entityName", attributes.courseId)
        addParam("productName", attributes.title)
        addParam("category", attributes.activityType.name)
        addParam("label", attributes.subjectName)
        addParam("type", attributes.selectedTab.name)
        addParam("groupTagID", attributes.videoTitle)
        addParam("groupTagName", attributes.videoId)
        return params

    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }
    override fun getBundle(): Bundle {
        return bundle
    }


}

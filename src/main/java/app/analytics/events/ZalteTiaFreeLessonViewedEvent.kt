/*
 * Represents a free lesson being viewed and is tracked by WEB_ENGAGE, FIREBASE and BRANCH. The
 * constructor stores the attributes and fills a Bundle once with ten values. getProperties
 * rebuilds a thirteen-entry map from the current attributes on each call, and getFirebaseParams
 * returns that map. Each attribute field is stored under the key written beside it rather than
 * under its own name.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaFreeLessonViewedEventAttributes
import java.util.HashMap

class ZalteTiaFreeLessonViewedEvent(
        freeLessonViewedEventAttributes: ZalteTiaFreeLessonViewedEventAttributes

) : BaseEvent() {
    var attributes: ZalteTiaFreeLessonViewedEventAttributes = ZalteTiaFreeLessonViewedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "zaltetia_free_lesson_viewed"

    init {
        // The default attributes instance created by the property initializer is replaced before
        // any method can read it.
        attributes = freeLessonViewedEventAttributes
        bundle = Bundle().apply {
            putString("moduleName", freeLessonViewedEventAttributes.courseId)
            putString("moduleID" , freeLessonViewedEventAttributes.lessonName)
            putString("moduleType",freeLessonViewedEventAttributes.chapterName)
            putString("productName",freeLessonViewedEventAttributes.subjectName)
            putString("productID",freeLessonViewedEventAttributes.teacherName)
            // isFree goes in as a boolean under isPaid, and every other bundle value is a string.
            putBoolean("isPaid",freeLessonViewedEventAttributes.isFree)
            putString("clickText",freeLessonViewedEventAttributes.lessonType)
            putString("screen",freeLessonViewedEventAttributes.duration)
            putString("goalID",freeLessonViewedEventAttributes.sectionName)
            putString("goalName",freeLessonViewedEventAttributes.batchName)
        }
    }


    override fun getProperties(): HashMap<*, *> {
        // Because the map is fresh on each call, later changes to attributes show up here but not
        // in the bundle built in init.
        params = HashMap()

        addParam("moduleName",attributes.courseId)
        addParam("moduleID",attributes.lessonName)
        addParam("moduleType",attributes.chapterName)
        addParam("productName",attributes.subjectName)
        addParam("productID",attributes.teacherName)
        addParam("isPaid",attributes.isFree)
        addParam("clickText",attributes.lessonType)
        addParam("screen",attributes.duration)
        // thumbnailUrl, videoUrl and examName appear only in this map, under teacherID,
        // teacherName and category_name; the bundle has no entries for them.
        addParam("teacherID", attributes.thumbnailUrl)
        addParam("teacherName", attributes.videoUrl)
        addParam("goalID",attributes.sectionName)
        addParam("goalName",attributes.batchName)
        addParam("category_name",attributes.examName)



        return params
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            // A null provider, or any provider not listed, yields false.
            Analytics.AnalyticsProvider.WEB_ENGAGE, Analytics.AnalyticsProvider.FIREBASE,
            Analytics.AnalyticsProvider.BRANCH-> true
            else -> false
        }
    }

    companion object

}

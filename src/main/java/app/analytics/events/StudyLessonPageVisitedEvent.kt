/*
 * Models a visit to the study lesson tab page that carries two values, screen and superGroup. The
 * bundle is filled once in init, and getProperties rebuilds an equivalent map on each call, which
 * getFirebaseParams returns.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.StudyLessonPageVisitedEventAttributes
import java.util.HashMap

class StudyLessonPageVisitedEvent(
        val studyLessonPageVisitedEventAttributes : StudyLessonPageVisitedEventAttributes,
        val shouldTrack:Boolean
) : BaseEvent(){

        @JvmField internal var bundle: Bundle = Bundle()
        init {
                bundle = Bundle().apply {
                        putString("screen", studyLessonPageVisitedEventAttributes.screen)
                        putString("superGroup", studyLessonPageVisitedEventAttributes.superGroup)
                }
        }
        /**
         * Declared after the init block, but init does not read it, so the order of initialization
         * has no effect here.
         */
        @JvmField internal val eventName:String = "study_lesson_tab_page_visited"

        override fun getProperties(): HashMap<*, *> {
                params = HashMap()

                addParam("screen", studyLessonPageVisitedEventAttributes.screen)
                addParam("superGroup", studyLessonPageVisitedEventAttributes.superGroup)
                return params
        }

        override fun getBundle(): Bundle {
                return  bundle
        }

        override fun getEventName(): String {
                return eventName
        }

        override fun getFirebaseParams(): HashMap<String, Any> {
                return  getProperties() as HashMap<String, Any>
        }

        override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
                return when(provider){
                        // Only WEB_ENGAGE can receive this event, and only while shouldTrack is
                        // true. Every other provider, including FIREBASE and null, gets false.
                        Analytics.AnalyticsProvider.WEB_ENGAGE ->  shouldTrack
                        else -> false
                }
        }

        companion object

}

/*
 * Turns a choice of past paper filters into the pyp_filters_applied event for Firebase and
 * WebEngage. init puts five attributes into a Bundle. getFirebaseParams builds a map from six
 * attributes under the companion's key constants, adding sortType as targetID. The mapping reuses
 * generic keys: languageName goes under screen, filterCount under isTestAvailable and chapterName
 * under target.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.PypFiltersAppliedEventAttributes

class PypFiltersAppliedEvent(pypFiltersAppliedEventAttributes: PypFiltersAppliedEventAttributes) :
    BaseEvent() {
    var attributes = PypFiltersAppliedEventAttributes()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName = "pyp_filters_applied"

    init {
        attributes = pypFiltersAppliedEventAttributes
        // Filled as a local Bundle and assigned to the field only once all values are in.
        val bundle = Bundle()
        bundle.putString(SCREEN, pypFiltersAppliedEventAttributes.languageName)
        bundle.putString("type", pypFiltersAppliedEventAttributes.examName)
        bundle.putString("category", pypFiltersAppliedEventAttributes.subjectName)
        // filterCount is written with putInt; the other values are written with putString.
        bundle.putInt(IS_TEST_AVAILABLE, pypFiltersAppliedEventAttributes.filterCount)
        bundle.putString(TARGET, pypFiltersAppliedEventAttributes.chapterName)

        this.bundle = bundle
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Recreated on each call so entries from earlier calls do not remain.
        map = HashMap()
        addParam(SCREEN, attributes.languageName)
        addParam(MODULE, attributes.examName)
        addParam(LIST, attributes.subjectName)
        addParam(IS_TEST_AVAILABLE, attributes.filterCount)
        addParam(TARGET, attributes.chapterName)
        addParam(TARGET_ID, attributes.sortType)
        return map as HashMap<String, Any>

    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE ||
                provider == Analytics.AnalyticsProvider.WEB_ENGAGE
    }

    companion object {
        val SCREEN = "screen"
        val MODULE = "module"
        val LIST = "list"
        val IS_TEST_AVAILABLE = "isTestAvailable"
        val TARGET = "target"
        val TARGET_ID = "targetID"
    }
}

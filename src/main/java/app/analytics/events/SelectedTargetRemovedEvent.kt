/*
 * Reports removal of an exam preference as exam_preference_removed to WebEngage, Mixpanel and
 * Facebook, with four attributes. getProperties rebuilds the params map on each call, and
 * getPlatformParams and getFirebaseParams both return that map after a cast. No Bundle is built
 * here, and toBundle defers entirely to BaseEvent.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.SelectedTargetRemovedEventAttributes

class SelectedTargetRemovedEvent(selectedTargetRemovedEventAttributes: SelectedTargetRemovedEventAttributes) :
    BaseEvent() {
    /**
     * Holds a default-constructed placeholder until init replaces it with the constructor
     * argument. Because it is a public var, a later reassignment changes what the next
     * getProperties call reports.
     */
    var attributes: SelectedTargetRemovedEventAttributes = SelectedTargetRemovedEventAttributes()

    init {
        this.attributes = selectedTargetRemovedEventAttributes
    }

    override fun getProperties(): HashMap<*, *> {
        params = HashMap<String, Any>()
        addParam("exam", attributes.exam)
        addParam("examCategory", attributes.examCategory)
        addParam("module", attributes.module)
        addParam("screen", attributes.screen)
        return params
    }

    override fun toBundle(): Bundle {
        return super.toBundle()
    }

    override fun getEventName(): String {
        return "exam_preference_removed"
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider === Analytics.AnalyticsProvider.WEB_ENGAGE ||
                provider == Analytics.AnalyticsProvider.MIX_PANEL || provider == Analytics.AnalyticsProvider.FB
    }

    override fun getPlatformParams(): HashMap<String, Any> = properties as HashMap<String, Any>
    override fun getFirebaseParams(): HashMap<String, Any> = properties as HashMap<String, Any>
}

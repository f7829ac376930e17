/*
 * Reports the end of target selection, sending it only to Firebase. The Bundle is filled once in
 * init with strings for screen, type and medium and ints for the three enrolled counts.
 * getFirebaseParams builds its map afresh from the stored attribute on every call. Key names
 * differ from the attribute fields they read; for example, numberOfStateEnrolled comes from
 * position.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TargetSelectionCompletedEventAttribute

class TargetSelectionCompletedEvent(
    targetSelectionCompletedEventAttribute: TargetSelectionCompletedEventAttribute
) : BaseEvent() {

    /**
     * The default is replaced in init, and getFirebaseParams reads this stored copy rather than
     * the constructor argument.
     */
    private var attribute: TargetSelectionCompletedEventAttribute = TargetSelectionCompletedEventAttribute()
    @JvmField internal var bundle: Bundle = Bundle()
    @JvmField internal val eventName: String = "target_selection_completed"

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("screen", attribute.sessionId)
        addParam("screen", attribute.sessionId)
        addParam("numberOfTargetEnrolled", attribute.totalCount)
        addParam("numberOfSuperGroupEnrolled", attribute.selectedCount)
        addParam("type", attribute.query)
        addParam("medium", attribute.source)
        addParam("numberOfStateEnrolled", attribute.position)
        return params as HashMap<String, Any>
    }

    init {
        attribute = targetSelectionCompletedEventAttribute
        val bundle = Bundle()
        bundle.putString("screen", targetSelectionCompletedEventAttribute.sessionId)
        bundle.putInt("numberOfTargetEnrolled", targetSelectionCompletedEventAttribute.totalCount)
        bundle.putInt("numberOfSuperGroupEnrolled", targetSelectionCompletedEventAttribute.selectedCount)
        bundle.putString("type", targetSelectionCompletedEventAttribute.query)
        bundle.putString("medium", targetSelectionCompletedEventAttribute.source)
        bundle.putInt("numberOfStateEnrolled", targetSelectionCompletedEventAttribute.position)
        this.bundle = bundle
    }

    override fun getEventName(): String = eventName

    override fun getBundle(): Bundle = bundle

    /**
     * Branch and WebEngage are listed explicitly as false, which matches the else branch for null
     * or any other provider.
     */
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean = when (provider) {
        AnalyticsProvider.BRANCH -> false
        AnalyticsProvider.FIREBASE -> true
        AnalyticsProvider.WEB_ENGAGE -> false
        else -> false
    }

    companion object
}

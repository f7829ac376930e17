/*
 * Describes a test-series explore event with nine string fields. The fields are copied into a
 * Bundle at construction and into a new map inside getFirebaseParams. Unlike the other events in
 * this package, the class fills its map in getFirebaseParams and does not override getProperties.
 * isTrackedBy accepts WebEngage only.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestSeriesExploreActivityEventAttributes
import java.util.HashMap

internal class TestSeriesExploreActivityEvent(
    val attributes: TestSeriesExploreActivityEventAttributes
) : BaseEvent() {

    /**
     * A fixed name, returned unchanged by getEventName.
     */
    @JvmField internal val eventName = "test_series_explore_activity"

    @JvmField internal val bundle: Bundle = Bundle().apply {
        putString("category", attributes.category)
        putString("testSeriesID", attributes.testSeriesID)
        putString("testSeriesName", attributes.testSeriesName)
        putString("screen", attributes.screen)
        putString("userStage", attributes.userStage)
        putString("examStage", attributes.examStage)
        putString("userType", attributes.userType)
        putString("selectedBranch", attributes.selectedBranch)
        putString("selectedBranchId", attributes.selectedBranchId)
    }

    override fun getEventName() = eventName

    /**
     * Builds the map right here. Each call replaces params with a new map, so keys from an earlier
     * call do not carry over.
     */
    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("category", attributes.category)
        addParam("testSeriesID", attributes.testSeriesID)
        addParam("testSeriesName", attributes.testSeriesName)
        addParam("screen", attributes.screen)
        addParam("userStage", attributes.userStage)
        addParam("examStage", attributes.examStage)
        addParam("userType", attributes.userType)
        addParam("selectedBranch", attributes.selectedBranch)
        addParam("selectedBranchId", attributes.selectedBranchId)
        // The cast reads params as a String-to-Any map so it matches the declared return type.
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle = bundle

    /**
     * Only WebEngage returns true; Firebase, any other provider and null fall through to false.
     */
    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?) =
        when (analyticsProvider) {
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
}

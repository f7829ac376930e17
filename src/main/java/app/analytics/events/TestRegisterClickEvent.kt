package app.analytics.events

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.models.testSeriesSections.models.sections.models.TestSeriesSectionTest

/**
 * "test_register_clicked": a student tapped register on a test (a scholarship test card or its
 * detail page), with the test and the screen it was tapped on.
 */
class TestRegisterClickEvent(private val test: TestSeriesSectionTest, private val screen: String) : BaseEvent() {

    override fun getProperties(): HashMap<*, *> {
        params = HashMap()
        addParam("testID", test.id)
        addParam("testName", test.title)
        addParam("liveTestStartTime", test.startTime)
        addParam("liveTestEndTime", test.endTime)
        addParam("screen", screen)
        return params
    }

    override fun getEventName(): String = "test_register_clicked"

    override fun getPlatformParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun getFirebaseParams(): HashMap<String, Any?> = getProperties() as HashMap<String, Any?>

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean =
        provider == Analytics.AnalyticsProvider.FIREBASE || provider == Analytics.AnalyticsProvider.WEB_ENGAGE
}

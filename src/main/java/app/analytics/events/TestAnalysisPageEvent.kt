/*
 * Reports an action on the test analysis page as the test_analysis_page_activity event for
 * WebEngage and Firebase. Five attributes go into a Bundle once in init, and into a map rebuilt on
 * every getFirebaseParams call, under the same keys in both. The attribute named clickTest is sent
 * under the key clickText.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestAnalysisPageActivityEventAttributes

class TestAnalysisPageEvent(
    val attributes: TestAnalysisPageActivityEventAttributes
) : BaseEvent(){

    @JvmField internal var bundle : Bundle = Bundle()
    @JvmField internal var eventName = "test_analysis_page_activity"

    init {
        bundle.putString("category", attributes.category)
        bundle.putString("clickText", attributes.clickTest)
        bundle.putString("screen", attributes.screen)
        bundle.putString("productType", attributes.productType)
        bundle.putString("userType", attributes.userType)
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Replacing map before adding keys stops a second call from returning the entries of the
        // first.
        map = HashMap()
        addParam("category", attributes.category)
        addParam("clickText", attributes.clickTest)
        addParam("screen", attributes.screen)
        addParam("productType", attributes.productType)
        addParam("userType", attributes.userType)
        return map as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE ||
                provider == Analytics.AnalyticsProvider.FIREBASE
    }

    companion object

}

/*
 * Reports a paused test to Firebase and WebEngage. The constructor stores its attributes and
 * builds a Bundle of eleven entries once, in init. getFirebaseParams builds a map on each call,
 * using the same keys fed from the same attribute fields. Because the key-to-field pairing is
 * written out twice, a change to one list has to be copied to the other.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestPausedAttributes

class TestPausedEvent
/**
 * This is the constructor for the TestPausedEvent
 *
 * @param testPausedAttributes the properties of the TestPausedEvent
 */(testPausedAttributes: TestPausedAttributes) :
    BaseEvent() {

    // This starts as a default instance and is overwritten in init, which runs after this
    // initializer.
    private var attributes = TestPausedAttributes()
    @JvmField internal var bundle = Bundle()
    @JvmField internal val eventName = "test_paused"

    init {
        attributes = testPausedAttributes
        // The bundle is built only once, so it reflects the attributes as they were at
        // construction. The map below reads them again on every call.
        val bundle = Bundle()
        bundle.putString("entityID", testPausedAttributes.pageName)
        bundle.putString("entityName", testPausedAttributes.target)
        bundle.putString("target", testPausedAttributes.testId)
        bundle.putString("screen", testPausedAttributes.category)
        bundle.putString("category", testPausedAttributes.screen)
        bundle.putString("tabName", testPausedAttributes.clickText)
        bundle.putString("clickText", testPausedAttributes.entityId)
        bundle.putString("type", testPausedAttributes.testName)
        // putInt needs pauseCount to be an Int. This is the only non-string entry in the bundle,
        // and the map stores the same value under "attemptNo".
        bundle.putInt("attemptNo", testPausedAttributes.pauseCount)
        bundle.putString("productType", testPausedAttributes.productName)
        bundle.putString("userType", testPausedAttributes.type)
        this.bundle = bundle
    }


    override fun getFirebaseParams(): HashMap<String, Any> {
        // A new map on each call keeps earlier entries from carrying over.
        params = HashMap()
        addParam("entityID", attributes.pageName)
        addParam("entityName", attributes.target)
        addParam("target", attributes.testId)
        addParam("screen", attributes.category)
        addParam("category", attributes.screen)
        addParam("tabName", attributes.clickText)
        addParam("clickText", attributes.entityId)
        addParam("type", attributes.testName)
        addParam("attemptNo",attributes.pauseCount)
        addParam("productType", attributes.productName)
        addParam("userType", attributes.type)
        // The cast is unchecked, and all eleven keys added above are String literals.
        return params as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }

    // FIREBASE and WEB_ENGAGE return true, while null and any other provider return false.
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return when (provider) {
            Analytics.AnalyticsProvider.FIREBASE -> true
            Analytics.AnalyticsProvider.WEB_ENGAGE -> true
            else -> false
        }
    }

    companion object {

    }
}

/*
 * Reports the start of a test to WebEngage and Firebase. The constructor stores the attributes,
 * may replace the default event name with one from the caller, and fills the bundle once.
 * getFirebaseParams instead rebuilds its map from the stored attributes on every call. The two
 * outputs share some keys, such as target, screen, language, goal, attemptNo, productType and
 * userType. Each also has keys the other lacks, for example entityID only in the bundle and testID
 * only in the map.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.TestStartedAttributes
import java.util.HashMap

class TestStartedEvent(testStartedAttributes: TestStartedAttributes, private val eventNameOverride: String?) : BaseEvent() {
    /**
     * Starts as a default instance; the init block puts the constructor argument here before any
     * getter can run.
     */
    private var testStartedAttributes = TestStartedAttributes()
    /**
     * Kept when eventNameOverride is null; any non-null override replaces it in init.
     */
    @JvmField internal var eventName: String = "test_started"

    override fun getFirebaseParams(): HashMap<String, Any> {
        params = HashMap()
        addParam("target", testStartedAttributes.target)
        addParam("targetGroup", testStartedAttributes.targetGroup)
        addParam("superGroup", testStartedAttributes.superGroup)
        addParam("parentProductCategory", testStartedAttributes.parentProductCategory)
        addParam("parentProductName", testStartedAttributes.parentProductName)
        addParam("parentProductID", testStartedAttributes.parentProductId)
        addParam("isParentFree", testStartedAttributes.isParentFree)
        addParam("testName", testStartedAttributes.testName)
        addParam("testID", testStartedAttributes.testId)
        addParam("servesOnDate", testStartedAttributes.servesOnDate)
        addParam("language", testStartedAttributes.language)
        addParam("screen", testStartedAttributes.screen)
        addParam("targetID", testStartedAttributes.targetId)
        addParam("targetGroupID", testStartedAttributes.targetGroupId)
        addParam("superGroupID", testStartedAttributes.superGroupId)
        addParam("isPDFAvailable", testStartedAttributes.isPdfAvailable)
        addParam("goalID", testStartedAttributes.goalId)
        addParam("goalName", testStartedAttributes.goalName)
        addParam("attemptNo", testStartedAttributes.attemptNo)
        addParam("productType", testStartedAttributes.productType)
        addParam("userType", testStartedAttributes.userType)
        return params as HashMap<String, Any>
    }
    /**
     * Only a placeholder. Property initializers run in declaration order before the init block,
     * which then replaces this with the filled bundle.
     */
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        this.testStartedAttributes = testStartedAttributes
        if (eventNameOverride != null) {
            eventName = eventNameOverride
        }
        bundle = Bundle().apply {
            putString("entityID", testStartedAttributes.entityId)
            putString("type", testStartedAttributes.type)
            putString("target", testStartedAttributes.target)
            putString("category", testStartedAttributes.category)
            putString("screen", testStartedAttributes.screen)
            putString("tabName", testStartedAttributes.tabName)
            putString("entityName", testStartedAttributes.entityName)
            putString("clickText", testStartedAttributes.clickText)
            putString("language", testStartedAttributes.language)
            putString("goalID", testStartedAttributes.goalId)
            putString("goalName", testStartedAttributes.goalName)
            // attemptNo goes into the bundle as an Int, not a String, so readers of the bundle
            // need an int getter for it.
            putInt("attemptNo", testStartedAttributes.attemptNo)
            putString("productType", testStartedAttributes.productType)
            putString("userType", testStartedAttributes.userType)
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }
    override fun getEventName(): String {
        return eventName
    }
    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        // Any other provider, null included, gets false.
        return provider == AnalyticsProvider.WEB_ENGAGE || provider == AnalyticsProvider.FIREBASE
    }
}

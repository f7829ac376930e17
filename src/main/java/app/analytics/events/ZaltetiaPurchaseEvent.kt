/*
 * Gives the event the name zaltetia_purchase_screen_visited and its values from the purchase
 * attributes. The Bundle is filled once in init; getProperties rebuilds a map on each call, and
 * getFirebaseParams returns it. Both skip the two optional values in the same way, and only the
 * map also carries categoryName, under category_name.
 */
package app.analytics.events

import analytics.ZaltetiaPurchaseAttributes
import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

/**
 * Analytics event for a visit to the zaltetia purchase screen, sent to WebEngage, Branch and
 * Firebase.
 */
class ZaltetiaPurchaseEvent(private val attributes: ZaltetiaPurchaseAttributes) : BaseEvent() {

    @JvmField internal var bundle: Bundle

    init {
        bundle = Bundle().apply {
            putString("screen", attributes.screen)
            putString("productID", attributes.productId)
            putString("productName", attributes.productName)
            putString("goalID", attributes.goalId)
            putString("goalName", attributes.goalName)
            putString("type", attributes.type)
            // isNullOrBlank skips null, empty and whitespace-only values, so a category of "  "
            // leaves the key out instead of sending a blank string.
            if(!attributes.subscriptionCategory.isNullOrBlank()){
                putString("subscriptionCategory", attributes.subscriptionCategory)
            }
            // With no EMI price the key is absent; otherwise the value is converted with toInt and
            // stored as an int.
            attributes.emiPlanPrice?.let { putInt("emiPlanPrice", it.toInt()) }
        }
    }

    override fun getEventName(): String {
        return "zaltetia_purchase_screen_visited"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // Goes through getProperties, so Firebase receives the map that includes category_name.
        return properties as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getProperties(): HashMap<*, *> {
        // A fresh map per call matters here because the optional keys vary, and a key skipped this
        // time must not survive from an earlier call.
        map = HashMap()
        addParam("screen", attributes.screen)
        addParam("productID", attributes.productId)
        addParam("productName", attributes.productName)
        addParam("goalID", attributes.goalId)
        addParam("goalName", attributes.goalName)
        addParam("type", attributes.type)
        if(!attributes.subscriptionCategory.isNullOrBlank()){
            addParam("subscriptionCategory", attributes.subscriptionCategory)
        }
        attributes.emiPlanPrice?.let { addParam("emiPlanPrice", it.toInt()) }
        addParam("category_name", attributes.categoryName)
        return map
    }


    companion object{

    }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.WEB_ENGAGE ||
                provider == Analytics.AnalyticsProvider.BRANCH ||
                provider == Analytics.AnalyticsProvider.FIREBASE
    }

}

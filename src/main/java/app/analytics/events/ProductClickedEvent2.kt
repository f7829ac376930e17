/*
 * Reports a click on a product, with screen, entity id and name, category, product type, list
 * position and click text. It builds its map directly in getFirebaseParams rather than through
 * getProperties. Its Bundle is filled once at construction and stores position as an Int, while
 * the other six values are strings. Firebase and WebEngage track the event, and other providers do
 * not.
 */
package app.analytics.events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ProductClickedAttributes

import java.util.HashMap

class ProductClickedEvent2(
    private var attributes: ProductClickedAttributes
) : BaseEvent() {
    @JvmField internal val eventName = "product_clicked"

    override fun getEventName(): String {
        return eventName
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // A new HashMap replaces the inherited map on every call, so each result starts empty
        // before the seven keys are added.
        map = HashMap()
        addParam("screen", attributes.screen)
        addParam("entityID", attributes.entityID)
        addParam("entityName", attributes.entityName)
        addParam("category", attributes.category)
        addParam("productType", attributes.productType)
        addParam("position", attributes.position)
        addParam("clickText", attributes.clickText)
        return map as HashMap<String, Any>
    }

    override fun getBundle(): Bundle {
        return params
    }

    override fun isTrackedBy(analyticsProvider: Analytics.AnalyticsProvider?): Boolean {
        return when(analyticsProvider){
            AnalyticsProvider.FIREBASE->true
            AnalyticsProvider.WEB_ENGAGE->true
            else->false
        }
    }

    companion object

    private var params = Bundle()
    init {
        params.putString("screen", attributes.screen)
        params.putString("entityID", attributes.entityID)
        params.putString("entityName", attributes.entityName)
        params.putString("category", attributes.category)
        params.putString("productType", attributes.productType)
        params.putString("clickText", attributes.clickText)
        // putInt requires position to be an Int, so the Bundle keeps it numeric instead of
        // converting it to text.
        params.putInt("position", attributes.position)
    }
}

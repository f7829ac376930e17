/*
 * Reports a brochure download to Firebase, WebEngage and Branch, with a different payload for each
 * output. The Bundle carries only category and screen, the Firebase map six fields, and
 * getProperties the same fields minus category_name.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaBrochureDownloadedEventAttributes

import java.util.HashMap

class ZalteTiaBrochureDownloadedEvent(
    val attributes: ZalteTiaBrochureDownloadedEventAttributes
) : BaseEvent() {
    override fun getEventName(): String = "zaltetia_brochure_downloaded"

    /**
     * category appears only in this Bundle; neither map includes it.
     */
    override fun getBundle(): Bundle = bundleOf(
        "category" to attributes.category,
        "screen" to attributes.screen
    )

    override fun getFirebaseParams(): HashMap<String, Any> {
            // Both map builders reassign the shared inherited map first. A map returned by
            // getProperties is therefore a different instance from one returned later by
            // getFirebaseParams.
            map = HashMap()
            addParam("productID", attributes.productID)
            addParam("productName", attributes.productName)
            addParam("screen", attributes.screen)
            addParam("goalID", attributes.goalID)
            addParam("goalName", attributes.goalName)
            // goalCategoryName is sent as "category_name" to Firebase only.
            addParam("category_name", attributes.goalCategoryName)
            return map as HashMap<String, Any>
        }

    override fun getProperties(): HashMap<*, *> {
            map = HashMap()
            addParam("productID", attributes.productID)
            addParam("productName", attributes.productName)
            addParam("screen", attributes.screen)
            addParam("goalID", attributes.goalID)
            addParam("goalName", attributes.goalName)
            return map
        }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        Analytics.AnalyticsProvider.FIREBASE -> true
        Analytics.AnalyticsProvider.WEB_ENGAGE -> true
        Analytics.AnalyticsProvider.BRANCH -> true
        else -> false
    }
}

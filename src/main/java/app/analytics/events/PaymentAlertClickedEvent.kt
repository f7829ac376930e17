/*
 * Turns a click on a payment alert into an analytics event whose Bundle and Firebase map share
 * seven keys fed from the same attributes, sent to Firebase and WebEngage only.
 */
package app.analytics.events

import android.os.Bundle
import androidx.core.os.bundleOf

import analytics.events.PaymentAlertClickedEventAttributes
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent

import java.util.HashMap

class PaymentAlertClickedEvent(
    val attributes: PaymentAlertClickedEventAttributes
) : BaseEvent() {
    override fun getEventName(): String = "payment_alert_clicked"

    /**
     * The Bundle lists the same key-to-attribute pairs in the same order as getFirebaseParams, so
     * keeping the two outputs alike means editing both.
     */
    override fun getBundle(): Bundle = bundleOf(
        "productID" to attributes.productID,
        "productName" to attributes.productName,
        "screen" to attributes.screen,
        "amount" to attributes.amount,
        "type" to attributes.paymentAlertType,
        "clickText" to attributes.clickText,
        "category" to attributes.category
    )

    override fun getFirebaseParams(): HashMap<String, Any> {
            // The map is reset first, so a second call starts empty instead of adding to entries
            // left by the first.
            map = HashMap()
            addParam("productID", attributes.productID)
            addParam("productName", attributes.productName)
            addParam("screen", attributes.screen)
            addParam("amount", attributes.amount)
            // paymentAlertType goes out under the key "type", matching the Bundle.
            addParam("type", attributes.paymentAlertType)
            addParam("clickText", attributes.clickText)
            addParam("category", attributes.category)
            return map as HashMap<String, Any>
        }

    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?) = when (provider) {
        Analytics.AnalyticsProvider.FIREBASE -> true
        Analytics.AnalyticsProvider.WEB_ENGAGE -> true
        else -> false
    }
}

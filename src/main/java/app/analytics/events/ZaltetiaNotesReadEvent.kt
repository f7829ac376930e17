/*
 * Reports that notes were read, under the name given to the constructor, or "zaltetia_notes_read"
 * when that name is null. Nine attribute values go into a Bundle once in init. getProperties
 * rebuilds params on each call with those nine plus category_name, and getFirebaseParams returns
 * that map. Only the Firebase provider accepts the event, and getBundle exposes the nine-key
 * Bundle without category_name.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZaltetiaNotesReadEventAttributes
import java.util.HashMap

class ZaltetiaNotesReadEvent(
    zaltetiaNotesReadEventAttributes: ZaltetiaNotesReadEventAttributes, private val eventName: String?
) : BaseEvent() {

    private val attributes: ZaltetiaNotesReadEventAttributes

    @JvmField internal var bundle: Bundle = Bundle()

    init {
        // attributes is a val with no initializer, so this single assignment in init is what sets
        // it. The Bundle code below reads it and must stay after this line.
        this.attributes = zaltetiaNotesReadEventAttributes

        bundle = Bundle().apply {
            putString("entityID", attributes.entityId)
            putString("productID", attributes.productId)
            putString("type", attributes.type)
            putString("screen", attributes.screen)
            putString("clickText", attributes.clickText)
            putString("productName", attributes.productName)
            putString("entityName", attributes.entityName)
            putString("goalID", attributes.goalId)
            putString("goalName", attributes.goalName)
        }

    }

    override fun getProperties(): HashMap<*, *>? {
        params = hashMapOf()

        params.apply {
            addParam("entityID", attributes.entityId)
            addParam("productID", attributes.productId)
            addParam("type", attributes.type)
            addParam("screen", attributes.screen)
            addParam("clickText", attributes.clickText)
            addParam("productName", attributes.productName)
            addParam("entityName", attributes.entityName)
            addParam("goalID", attributes.goalId)
            addParam("goalName", attributes.goalName)
            // category_name is the only key here with no matching Bundle entry.
            addParam("category_name", attributes.goalCategoryName)
        }

        return params
    }

    override fun getEventName(): String {
        // A null name from the constructor is reported as "zaltetia_notes_read".
        return eventName ?: "zaltetia_notes_read"
    }

    override fun getFirebaseParams(): HashMap<String?, Any?> {
        return getProperties() as HashMap<String?, Any?>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.FIREBASE
    }

    override fun getBundle(): Bundle {
        return bundle
    }

}

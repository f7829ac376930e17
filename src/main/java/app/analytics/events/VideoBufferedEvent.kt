/*
 * Reports video buffering as video_buffered, tracked only by Firebase. Unlike the sibling events,
 * no Bundle is stored: getBundle builds a new one from the attributes on every call. buildMap
 * fills the params field with the same eleven keys. getFirebaseParams and getProperties both
 * return its result, so the map and the Bundle agree in keys and values.
 */
package app.analytics.events

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.BaseEvent
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoBufferEventAttributes

class VideoBufferedEvent(private val attributes: VideoBufferEventAttributes) : BaseEvent() {

    override fun getBundle(): Bundle {

        return Bundle().apply {
            putString("productID", attributes.productID)
            putString("entityName", attributes.entityName)
            putString("entityID", attributes.entityID)
            putString("productType", attributes.productType)
            putString("teacherName", attributes.teacherName)
            putString("productName", attributes.productName)
            putString("medium", attributes.medium)
            putString("networkType", attributes.networkType)
            // timeStamp is the one non-string value, stored with putDouble, so readers of the
            // Bundle must fetch it as a double.
            putDouble("timeStamp", attributes.timeStamp)
            putString("type", attributes.type)
            putString("category", attributes.category)
        }
    }

    /**
     * Starts from a new empty map on each call, so the result reflects only the current attribute
     * values.
     */
    fun buildMap(): HashMap<String, Any> {
        params = HashMap()

        addParam("productID", attributes.productID)
        addParam("entityName", attributes.entityName)
        addParam("entityID", attributes.entityID)
        addParam("productType", attributes.productType)
        addParam("teacherName", attributes.teacherName)
        addParam("productName", attributes.productName)
        addParam("medium", attributes.medium)
        addParam("networkType", attributes.networkType)
        addParam("timeStamp", attributes.timeStamp)
        addParam("type", attributes.type)
        addParam("category", attributes.category)
        return params as HashMap<String, Any>
    }

    override fun getEventName(): String {
        return "video_buffered"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return buildMap()
    }

    override fun getProperties(): HashMap<*, *> {
        return buildMap()
    }

    /**
     * Every provider other than FIREBASE, including null, returns false.
     */
    override fun isTrackedBy(provider: Analytics.AnalyticsProvider?): Boolean {
        return provider == Analytics.AnalyticsProvider.FIREBASE
    }
}

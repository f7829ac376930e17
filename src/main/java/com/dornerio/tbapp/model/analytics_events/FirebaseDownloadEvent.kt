/*
 * Builds a Download analytics event by putting five string values into one Bundle in the
 * constructor. The same Bundle and the fixed name come back from every getter call, and
 * shouldPushOn limits the event to Firebase.
 */
package com.dornerio.tbapp.model.analytics_events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics

class FirebaseDownloadEvent(screenCategory: String?,
                            courseName: String?, action: String?, entityID:String?, entityName:String?):BaseEvent() {
    private val bundle = Bundle()
    private val eventName = "Download"

    init {
        // Null values are stored under their keys rather than skipped, so the Bundle always has
        // these five keys.
        bundle.putString("screenCategory", screenCategory)
        bundle.putString("courseName", courseName)
        bundle.putString("action", action)
        bundle.putString("entityID", entityID)
        bundle.putString("entityName", entityName)
    }

    override fun getBundleOfPropertyForFirebase(): Bundle? {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }


    /**
     * False for null and for every provider except Firebase.
     */
    override fun shouldPushOn(name: Analytics.AnalyticsProvider?): Boolean {
        if (name == Analytics.AnalyticsProvider.FIREBASE) {
            return true
        }
        return false
    }
}

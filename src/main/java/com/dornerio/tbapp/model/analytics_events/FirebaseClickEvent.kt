/*
 * Builds a Click analytics event whose four string values go into a Bundle once, at construction.
 * The getters hand back that same Bundle and the fixed name, and shouldPushOn accepts only the
 * Firebase provider.
 */
package com.dornerio.tbapp.model.analytics_events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics

class FirebaseClickEvent(screenCategory: String?, specificScreen: String?, action: String?, label:String?):BaseEvent() {
    private val bundle = Bundle()
    private val eventName = "Click"

    init {
        // A null argument is still put under its key, as a null value.
        bundle.putString("screenCategory", screenCategory)
        bundle.putString("specificScreen", specificScreen)
        bundle.putString("action", action)
        bundle.putString("label", label)
    }

    override fun getBundleOfPropertyForFirebase(): Bundle? {
        return bundle
    }

    override fun getEventName(): String {
        return eventName
    }


    /**
     * A null provider gives false, as does any provider other than Firebase.
     */
    override fun shouldPushOn(name: Analytics.AnalyticsProvider?): Boolean {
        if (name == Analytics.AnalyticsProvider.FIREBASE) {
            return true
        }
        return false
    }
}

package com.dornerio.tbapp.android.register

import android.os.Bundle
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.model.analytics_events.BaseEvent

/**
 * Reports the device's Android id on the first open of the app (TourActivity); Firebase only.
 */
class AndroidIdEvent(androidId: String?) : BaseEvent() {
    private val bundle = Bundle()

    init {
        bundle.putString("androidId", androidId)
    }

    override fun getBundleOfPropertyForFirebase(): Bundle? {
        return bundle
    }

    override fun getEventName(): String {
        return "AndroidId"
    }

    override fun shouldPushOn(name: Analytics.AnalyticsProvider?): Boolean {
        return name == Analytics.AnalyticsProvider.FIREBASE
    }
}

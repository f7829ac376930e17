/*
 * Defines the "interested_in_passpros" event, whose only attribute is the user type returned by
 * getUserType. The bundle reads that value once at construction, while getProperties and
 * getFirebaseParams read it again on each call. The two can therefore differ if the stored
 * validity changes in between. Branch, WebEngage and Firebase track it.
 */
package com.dornerio.tbapp.analytics.analytics_events

import android.os.Bundle
import app.config.AppPreferences
import com.dornerio.tbapp.analytics.Analytics.AnalyticsProvider
import java.util.HashMap

class InterestedInPassProsEvent : BaseEvent() {

    companion object

    @JvmField internal var bundle: Bundle = Bundle()

    init {
        this.bundle = Bundle().apply {
            putString("userType", getUserType())
        }
    }

    override fun getProperties(): HashMap<*, *> {
        this.params = HashMap()
        addParam("userType", getUserType())
        return params
    }

    /**
     * Order matters: a user valid for both TalneVik and Global Pass is reported as "talneVik".
     * Anyone valid for neither is "free".
     */
    fun getUserType(): String {
        return if (AppPreferences.isTalneVikUnderValidity()) {
            "talneVik"
        } else if (AppPreferences.isGlobalPassUnderValidity()) {
            "pass"
        } else {
            "free"
        }
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    override fun getEventName(): String {
        return "interested_in_passpros"
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        // properties calls getProperties, so the user type is read from AppPreferences again here.
        return properties as HashMap<String, Any>
    }

    override fun isTrackedBy(provider: AnalyticsProvider?): Boolean {
        return provider == AnalyticsProvider.BRANCH ||
            provider == AnalyticsProvider.WEB_ENGAGE ||
            provider == AnalyticsProvider.FIREBASE
    }
}

/*
 * Builds the analytics event for interest in passes, tagging it with the user's tier from
 * UserPrefs; the bundle captures the tier once at construction, while getProperties reads it again
 * on each call.
 */
package com.dornerio.tbapp.analytics.analytics_events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics

import prefs.UserPrefs

class InterestedInPassProsMaxsEvent : BaseEvent() {
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        bundle = Bundle().apply {
            putString("userType", resolveUserType())
        }
    }

    override fun getFirebaseParams(): HashMap<String, Any> {
        return getProperties() as HashMap<String, Any>

    }

    override fun getProperties(): HashMap<*, *> {
        map = HashMap()
        addParam("userType", resolveUserType())
        return map
    }

    /**
     * Checks run in order and the first true one wins, so a user flagged both talneVik and
     * talneVikMax reports talneVikMax; with no flag set the result is free.
     */
    fun resolveUserType(): String {
        return when {
            UserPrefs.isTalneVikMaxUser() -> "talneVikMax"
            UserPrefs.isTalneVikUser() -> "talneVik"
            UserPrefs.isPassUser() -> "pass"
            else -> "free"
        }
    }

    override fun getEventName(): String {
        return "interested_in_passprosmax"
    }

    override fun getBundle(): Bundle {
        return bundle
    }

    /**
     * Only these three providers return true; null or any other provider returns false.
     */
    override fun isTrackedBy(channel: Analytics.AnalyticsProvider?): Boolean {
        return channel == Analytics.AnalyticsProvider.BRANCH ||
                channel == Analytics.AnalyticsProvider.WEB_ENGAGE ||
                channel == Analytics.AnalyticsProvider.FIREBASE
    }

    companion object
}

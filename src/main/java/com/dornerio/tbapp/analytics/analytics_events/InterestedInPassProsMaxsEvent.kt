package com.dornerio.tbapp.analytics.analytics_events

import android.os.Bundle

import com.dornerio.tbapp.analytics.Analytics

import prefs.UserPrefs

/**
 * The bundle's userType is fixed when the event is built, while toMap reads the prefs again on
 * every call.
 */
class InterestedInPassProsMaxsEvent : BaseEvent() {
    @JvmField internal var bundle: Bundle = Bundle()

    init {
        bundle = Bundle().apply {
            putString("userType", resolveUserType())
        }
    }

    override fun toParamMap(): HashMap<String, Any> {
        return toMap() as HashMap<String, Any>

    }

    override fun toMap(): HashMap<*, *> {
        map = HashMap()
        put("userType", resolveUserType())
        return map
    }

    fun resolveUserType(): String {
        // Tiers are checked from highest down, so a user matching several flags reports the
        // highest one; no match gives "free".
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
     * Sent only to Branch, WebEngage and Firebase.
     */
    override fun isTrackedBy(channel: Analytics.Channel): Boolean {
        return channel == Analytics.Channel.BRANCH ||
                channel == Analytics.Channel.WEB_ENGAGE ||
                channel == Analytics.Channel.FIREBASE
    }

    companion object
}

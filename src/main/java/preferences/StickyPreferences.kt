package preferences

import app.config.AppPreferences

/**
 * Remembers, per goal, that the student closed the live-class or masterclass sticky on the goal
 * dashboard, so it is not shown for that goal again.
 */
object StickyPreferences {
    private const val LIVE_CLASS_DISMISSED = "live_class_sticky_dismissed_"
    private const val MASTERCLASS_DISMISSED = "masterclass_sticky_dismissed_"

    @JvmStatic
    fun shouldShowLiveClassSticky(goalId: String): Boolean =
        !AppPreferences.prefs.getBoolean(LIVE_CLASS_DISMISSED + goalId, false)

    @JvmStatic
    fun dismissLiveClassSticky(goalId: String) {
        AppPreferences.prefs.edit().putBoolean(LIVE_CLASS_DISMISSED + goalId, true).apply()
    }

    @JvmStatic
    fun shouldShowMasterclassSticky(goalId: String): Boolean =
        !AppPreferences.prefs.getBoolean(MASTERCLASS_DISMISSED + goalId, false)

    @JvmStatic
    fun dismissMasterclassSticky(goalId: String) {
        AppPreferences.prefs.edit().putBoolean(MASTERCLASS_DISMISSED + goalId, true).apply()
    }
}

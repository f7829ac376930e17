package prefs

import app.config.AppPreferences

/** What the stored preferences say about the signed-in user. */
object UserPrefs {
    /** True while the user's TalneVik pass is valid. */
    @JvmStatic
    fun isTalneVikUser(): Boolean = AppPreferences.isTalneVikUnderValidity()
}

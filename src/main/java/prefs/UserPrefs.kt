package prefs

import app.config.AppPreferences

/** What the stored preferences say about the signed-in user. */
object UserPrefs {
    /** True while the user's TalneVik pass is valid. */
    @JvmStatic
    fun isTalneVikUser(): Boolean = AppPreferences.isTalneVikUnderValidity()

    /** The signed-in user's server token, as sent with authenticated requests. */
    @JvmStatic
    fun getToken(): String = AppPreferences.getServerToken()

    /** The same token, as the web view's session cookie carries it. */
    @JvmStatic
    fun getAuthToken(): String = AppPreferences.getServerToken()
}

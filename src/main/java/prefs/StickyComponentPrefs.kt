package prefs

import app.config.AppPreferences
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Remembers the home tab's masterclass sticky card: whether the student closed it and on which
 * day, and the day it was last shown.
 */
object StickyComponentPrefs {
    private const val CLOSED = "home_masterclass_sticky_closed"
    private const val CLOSED_ON = "home_masterclass_sticky_closed_on"
    private const val SHOWN_ON = "home_masterclass_sticky_shown_on"

    private fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @JvmStatic
    fun isStickyClosed(): Boolean = AppPreferences.prefs.getBoolean(CLOSED, false)

    @JvmStatic
    fun isClosedToday(): Boolean = AppPreferences.prefs.getString(CLOSED_ON, null) == today()

    @JvmStatic
    fun markStickyShown() {
        AppPreferences.prefs.edit().putString(SHOWN_ON, today()).apply()
    }

    @JvmStatic
    fun markStickyClosed() {
        AppPreferences.prefs.edit().putBoolean(CLOSED, true).putString(CLOSED_ON, today()).apply()
    }
}

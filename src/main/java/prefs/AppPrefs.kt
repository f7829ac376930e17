package prefs

import app.config.AppPreferences
import com.dornerio.tbapp.models.misc.TargetInfo
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The home tab's reads of the app's preferences: when the in-app update prompt was last shown,
 * whether the student holds Select or a pass, and the student's targets.
 */
object AppPrefs {
    private const val LAST_IN_APP_UPDATE_SHOWN = "last_in_app_update_shown_date"
    private const val DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    /** The stored shown date (local time, [DATE_PATTERN]); null when none is stored or it can't be read. */
    @JvmStatic
    fun getLastInAppUpdateShownDate(): Date? {
        val stored = AppPreferences.prefs.getString(LAST_IN_APP_UPDATE_SHOWN, null) ?: return null
        return try {
            SimpleDateFormat(DATE_PATTERN, Locale.getDefault()).parse(stored)
        } catch (e: ParseException) {
            null
        }
    }

    @JvmStatic
    fun setLastInAppUpdateShownDate(date: String) {
        AppPreferences.prefs.edit().putString(LAST_IN_APP_UPDATE_SHOWN, date).apply()
    }

    @JvmStatic
    fun isSelectUser(): Boolean = AppPreferences.isSelectPurchased()

    @JvmStatic
    fun isPassUser(): Boolean = AppPreferences.isAnyPassUnderValidity()

    @JvmStatic
    fun getTargetInfoList(): List<TargetInfo>? = AppPreferences.getTargetInfoList()
}

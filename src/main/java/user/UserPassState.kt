package user

import app.config.AppPreferences
import java.util.Date

/**
 * The student's passes as stored on this device: whether the TalneVik and global passes are active
 * or expired, and the global pass held, known by its stored expiry date.
 */
object UserPassState {
    fun hasActiveTalneVik(): Boolean = AppPreferences.isTalneVikUnderValidity()

    fun hasActiveGlobalPass(): Boolean = AppPreferences.isGlobalPassUnderValidity()

    fun hasExpiredGlobalPass(): Boolean = AppPreferences.isGlobalPassExpired()

    /** The expiry date of the global pass held, or null when none is stored. */
    fun getGlobalPass(): Date? = AppPreferences.getGlobalPassExpiryDate()
}

package app.errors

import com.dornerio.tbapp.libs.LibsCommon

/**
 * Switches of developer-only features: switching the API domain is allowed in debug builds only.
 */
object FeatureFlags {
    fun isSwitchAllowed(): Boolean = LibsCommon.isDebugMode()
}

package app.telephony

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.telecom.TelecomManager

/**
 * endCall is only used from API 28 onward.
 */
@TargetApi(Build.VERSION_CODES.P)
class TelecomCallEnder(context: Context) : ActiveChecker{
    private val telecomManager: TelecomManager =
        context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    // Tries to end the ongoing call; false when it could not be ended
    override fun isActive(): Boolean =
        try {
            telecomManager.endCall()
        } catch (ignored: Exception) {
            // Any failure, such as a missing permission, counts as not ended.
            false
        }
}

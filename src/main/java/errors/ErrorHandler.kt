package errors

import android.app.Activity
import android.content.Context
import com.dornerio.tbapp.libs.utils.ErrorUtils

/**
 * Shows an error message from a screen as a long toast; nothing is shown once the screen is
 * finishing.
 */
object ErrorHandler {

    @JvmStatic
    fun showError(activity: Activity, context: Context, message: String?) {
        if (activity.isFinishing) return
        ErrorUtils.showError(context, message)
    }
}

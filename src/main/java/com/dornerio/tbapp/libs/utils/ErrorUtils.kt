package com.dornerio.tbapp.libs.utils

import android.content.Context
import android.text.TextUtils
import android.widget.Toast

/**
 * Shows short messages to the user: errors and warnings for as long as a long toast, other notes
 * as a short one. A null context or an empty message shows nothing.
 */
object ErrorUtils {

    @JvmStatic
    fun showError(context: Context?, message: String?) = show(context, message, Toast.LENGTH_LONG)

    @JvmStatic
    fun showErrorMessage(context: Context?, message: String?) = show(context, message, Toast.LENGTH_LONG)

    @JvmStatic
    fun showWarning(context: Context?, message: String?) = show(context, message, Toast.LENGTH_LONG)

    @JvmStatic
    fun showMessage(context: Context?, message: String?) = show(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showSuccessMessage(context: Context?, message: String?) = show(context, message, Toast.LENGTH_SHORT)

    @JvmStatic
    fun showToast(context: Context?, message: String?) = show(context, message, Toast.LENGTH_SHORT)

    private fun show(context: Context?, message: String?, duration: Int) {
        if (context == null || TextUtils.isEmpty(message)) return
        Toast.makeText(context.applicationContext, message, duration).show()
    }
}

package com.dornerio.tbapp.ca_module.customViews

import android.content.Context
import android.widget.Toast

/** A short message over the current-affairs screen. */
class CAAppGradientToast {
    fun show(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}

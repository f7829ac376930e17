/*
 * Wraps another click handler so that, on every click, the wrapped listener runs first and the
 * dialog is dismissed after it.
 */
package com.dornerio.tbapp.android.liveCoursesSections.ui

import android.app.Dialog
import android.view.View

internal class DismissClickListener(private val listener: View.OnClickListener, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener.onClick(v)
        dialog.dismiss()
    }
}

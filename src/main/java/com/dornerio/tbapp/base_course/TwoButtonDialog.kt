/*
 * Builds and shows a two-button dialog as soon as it is constructed, so creating the object is the
 * only call a caller makes. The init block inflates the layout through DismissibleDialog, sets the
 * message and both button labels, and wires each button to a private handler. The handler reports
 * the choice to the listener and then dismisses the dialog.
 */
package com.dornerio.tbapp.base_course

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.search.DismissibleDialog
import com.dornerio.tbapp.base_course.R

class TwoButtonDialog(
    context: Context,
    message: String,
    positiveMessage: String,
    negativeMessage: String,
    twoButtonDialogListener: TwoButtonDialogListener
) {

    private fun handlePositiveClick(
        twoButtonDialogListener: TwoButtonDialogListener,
        dialog: DismissibleDialog,
        v: View
    ) {
        // The listener runs before dismiss, so its callback executes while the dialog is still
        // showing.
        twoButtonDialogListener.onPositiveClick()
        dialog.dismiss()
    }

    private fun handleNegativeClick(
        twoButtonDialogListener: TwoButtonDialogListener,
        dialog: DismissibleDialog,
        v: View?
    ) {
        twoButtonDialogListener.onNegativeClick()
        dialog.dismiss()
    }

    interface TwoButtonDialogListener{
        fun onPositiveClick()
        fun onNegativeClick()
    }

    init {
        val dialog = DismissibleDialog(context, 1, R.layout.two_button_alert_dialog)
        (dialog.findViewById<View>(R.id.text_view_primary) as TextView).text = message
        (dialog.findViewById<View>(R.id.button_yes) as Button).text = positiveMessage
        (dialog.findViewById<View>(R.id.button_yes) as Button).setOnClickListener {
            handlePositiveClick(twoButtonDialogListener, dialog, it)
        }
        (dialog.findViewById<View>(R.id.button_no) as Button).text = negativeMessage
        (dialog.findViewById<View>(R.id.button_no) as Button).setOnClickListener {
            handleNegativeClick(twoButtonDialogListener, dialog, it)
        }
        // Shown only after the text and both click listeners are set, so no button can be pressed
        // unwired.
        dialog.show()
    }

}

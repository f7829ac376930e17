/*
 * Shows a practice question's hint in a modal alert. newInstance stores the caller's bundle as the
 * arguments and shows the dialog under TAG. onCreateDialog later reads the "hint" string from
 * those arguments, renders it as compact HTML and adds a single OK button.
 */
package com.dornerio.tbapp.android.ui.activities.cytaNo.fragments.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** The hint of a practice question (its "hint" argument, HTML), shown over the question. */
class HintDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing arguments bundle or "hint" key gives an empty message instead of failing.
        val hint = arguments?.getString("hint") ?: ""
        return AlertDialog.Builder(requireContext())
            .setTitle("Hint")
            .setMessage(Html.fromHtml(hint, Html.FROM_HTML_MODE_COMPACT))
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    companion object {
        const val TAG = "HintDialog"

        /** Shows the hint in the given bundle. */
        @JvmStatic
        fun newInstance(bundle: Bundle, fragmentManager: FragmentManager): HintDialog {
            val dialog = HintDialog()
            // Arguments are set before show so that onCreateDialog, including any rebuild after
            // recreation, finds them.
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}

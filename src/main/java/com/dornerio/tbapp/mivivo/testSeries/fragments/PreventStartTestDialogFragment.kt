/*
 * Shows a blocking notice whose text travels through the fragment arguments. newInstance stores
 * the popup's title and description in a Bundle, and onViewCreated reads them back into the
 * layout's two text views.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.base.BaseDialogFragment
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * Tells the student why a test can't be started yet: the popup's title and description, closed by
 * its button.
 */
class PreventStartTestDialogFragment : BaseDialogFragment() {

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"

        fun newInstance(data: PreventStartTestPopupData): PreventStartTestDialogFragment {
            // Kept in arguments rather than fields so the text survives the system recreating the
            // fragment.
            return PreventStartTestDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, data.title)
                    putString(DESCRIPTION, data.description)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_prevent_start_test, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives a null string, which leaves the text view empty. The !! throws
        // if the layout lacks this id.
        view.findViewById<TextView>(R.id.prevent_start_title)!!.text = arguments?.getString(TITLE)
        view.findViewById<TextView>(R.id.prevent_start_description)!!.text = arguments?.getString(DESCRIPTION)
        // The OK button only dismisses the dialog and starts nothing.
        view.findViewById<View>(R.id.prevent_start_ok)!!.setOnClickListener { dismiss() }
    }
}

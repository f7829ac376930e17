/*
 * Confirmation dialog for deleting a doubt, which reuses the report-doubt layout with its message
 * and action button relabelled. newInstance stores a DeleteDoubtBundle in the arguments, and
 * onViewCreated runs init, which sets up views and click listeners, reads that bundle and then
 * obtains the view model. The action button dismisses the dialog and passes the bundle to the view
 * model's deleteDoubt, while cancel only dismisses.
 */
package com.dornerio.tbapp.deleteDoubt

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.models.bundles.DeleteDoubtBundle

class DeleteDoubtFragment : DialogFragment() {

    private lateinit var viewModel: DeleteDoubtViewModel
    lateinit var deleteDoubtBundle: DeleteDoubtBundle

    companion object {
        fun newInstance(deleteDoubtBundle: DeleteDoubtBundle): DeleteDoubtFragment {
            val args = Bundle()
            val fragment = DeleteDoubtFragment()
            // This key must match the one readBundleArgument reads.
            args.putParcelable("delete_doubt_bundle", deleteDoubtBundle)
            fragment.arguments = args
            return fragment
        }
    }

    private fun readBundleArgument() {
        // Throws when there are no arguments or no bundle under the key, for example when the
        // fragment is built directly rather than through newInstance.
        deleteDoubtBundle =
            arguments?.getParcelable("delete_doubt_bundle") ?: throw TypeCastException("null cannot be cast to non-null type com.dornerio.tbapp.deleteDoubt.DeleteDoubtBundle")
    }

    private fun setupDialogWindow() {
        // Skipped when the fragment has no dialog or the dialog has no window.
        if (dialog != null && dialog?.window != null) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before the dialog's content is set, which is why it is
            // called here in onCreateView.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setupDialogWindow()
        return inflater.inflate(R.layout.report_doubt_dialog_fragment, container, false)
    }

    private fun init() {
        // The listeners set in initViews read deleteDoubtBundle and viewModel only when clicked,
        // so it is fine that both are assigned only after initViews.
        initViews()
        readBundleArgument()
        initViewModels()
        initViewModelObservers()
    }

    private fun initViewModelObservers() {

    }

    private fun initClickListeners() {
        requireView().findViewById<Button>(ViewIds.cancelBtn)!!.setOnClickListener {
            dismiss()
        }

        requireView().findViewById<Button>(ViewIds.reportBtn)!!.setOnClickListener {
            dialog?.dismiss()
            viewModel.deleteDoubt(deleteDoubtBundle)
        }
    }

    private fun initViewModels() {
        val factory = DeleteDoubtViewModelFactory()
        // Scoping the provider to this fragment returns the same view model when the fragment is
        // recreated after a configuration change.
        viewModel = ViewModelProviders.of(this, factory).get(DeleteDoubtViewModel::class.java)
    }

    private fun initViews() {
        requireView().findViewById<TextView>(ViewIds.textView)!!.apply {
            text = getString(R.string.are_you_sure_want_to_delete)
        }

        requireView().findViewById<Button>(ViewIds.reportBtn)!!.apply {
            text = getString(R.string.delete_caps)
        }

        initClickListeners()
    }


    override fun onStart() {
        super.onStart()
        // The full-screen size is applied in onStart, after the dialog's window exists; the
        // transparent background set earlier lets the layout draw its own frame.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

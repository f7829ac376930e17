/*
 * Shows a two-button bottom sheet whose buttons set the dashboard's shared progress flag and then
 * close the sheet. onCreate fetches the shared view model from the host activity. onViewCreated
 * wires the buttons and a show listener. When the dialog appears, the sheet's peek height is set
 * to its own measured height so it opens at full size.
 */
package com.dornerio.tbapp.android.dashboard.location

import activities.HostActivity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.R.id as Id
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerio.tbapp.android.home.dashboard.viewmodel.DashboardSharedViewModelProvider
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.resource_module.R
import dashboard.viewmodels.DashboardSharedViewModel
import app.databinding2.TwoButtonBinding

class LocationBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {


    /**
     * Both lateinit fields are filled before use: the view model in onCreate and the binding in
     * onCreateView. The click listeners that read them are only set afterwards, in onViewCreated.
     */
    private lateinit var binding: TwoButtonBinding
    private lateinit var dashboardSharedViewModel: DashboardSharedViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentBackground()

        initViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, com.dornerio.tbapp.R.layout.location_bottom_sheet, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initClickListeners()

        attachShowListener()
    }

    /**
     * Clears the window background so only the layout's own drawing shows; the null-aware calls
     * skip this while the fragment has no dialog.
     */
    private fun setTransparentBackground() {
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun attachShowListener() {
        // The listener runs when the dialog is shown, so the height that expandBottomSheet reads
        // comes from a laid-out view.
        dialog?.setOnShowListener { dialog ->
            expandBottomSheet(dialog = dialog)
        }
    }

    private fun initViewModel() {
        // The fragment must be shown from a HostActivity, otherwise this cast throws.
        dashboardSharedViewModel =
            DashboardSharedViewModelProvider.instance.get(this.activity as HostActivity)
    }

    /**
     * The primary button turns the shared progress indicator on and the secondary turns it off;
     * either way the sheet is dismissed right after the flag is set.
     */
    private fun initClickListeners() {
        binding.primaryButton.setOnClickListener {
            dashboardSharedViewModel.setProgressVisible(true)
            dismiss()
        }


        binding.secondaryButton.setOnClickListener {
            dashboardSharedViewModel.setProgressVisible(false)
            dismiss()
        }
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetInverseColorDialogTheme
    }

    companion object {
        private fun expandBottomSheet(dialog: DialogInterface) {

            val bottomSheetDialog: Dialog = dialog as Dialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(Id.design_bottom_sheet) as FrameLayout
            val coordinatorLayout = bottomSheet.parent as CoordinatorLayout
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
            // Making the peek height equal the full sheet height means the collapsed state already
            // shows all the content; for a 480 px sheet the peek becomes 480 px. The layout
            // request on the coordinator's parent applies the new value.
            bottomSheetBehavior.peekHeight = bottomSheet.height
            coordinatorLayout.parent.requestLayout()
        }


    }
}

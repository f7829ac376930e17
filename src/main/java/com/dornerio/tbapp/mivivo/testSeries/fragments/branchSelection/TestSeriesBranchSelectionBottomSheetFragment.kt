/*
 * Shows a bottom sheet listing test series branches from a TestSeriesSectionsViewModel scoped to
 * the activity, so the choice is shared with the host. newInstance stores two boolean flags, which
 * are read back before the list and observers are set up. Tapping a row updates the selection in
 * the view model and activates the proceed button. Proceeding posts the selection with those flags
 * and dismisses the sheet. Cancelling or the close icon calls postBranches instead, and every stop
 * calls incrementSessionCount.
 */
package com.dornerio.tbapp.mivivo.testSeries.fragments.branchSelection

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ThemeAttributeUtils
import com.dornerio.tbapp.mivivo_module.R
import com.dornerio.tbapp.models.testSeriesSections.models.TestSeriesBranchItem
import app.recyclerview.util.TestSeriesSectionsViewModel
import viewextensions.click
import testseries.branch.ui.TestSeriesBranchSelectionAdapter
import testseries.databinding.ExamCardBaseBinding

class TestSeriesBranchSelectionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    private lateinit var binding: ExamCardBaseBinding
    /**
     * Taken from requireActivity(), so it outlives this sheet and is shared with other screens of
     * the activity.
     */
    private lateinit var sectionsViewModel: TestSeriesSectionsViewModel
    /**
     * Both flags stay false when the arguments lack their keys; they are used only as inputs to
     * postSelectedBranch.
     */
    private var openedFromDropdown = false
    private var openedFirstTime = false
    private var branchAdapter: TestSeriesBranchSelectionAdapter? = null

    private fun initViewModels() {
        sectionsViewModel =
            ViewModelProvider(requireActivity()).get(TestSeriesSectionsViewModel::class.java)
    }

    private fun initViewModelObservers() {
        // Bound to viewLifecycleOwner so updates stop once the sheet's view is destroyed.
        sectionsViewModel.getBranchLabelName2().observe(viewLifecycleOwner, Observer {
            binding.primaryText.text = "Choose your $it :"
        })
        // Null lists are ignored, so the adapter keeps its current contents.
        sectionsViewModel.getBranchItemsLiveData().observe(viewLifecycleOwner, Observer {
            if (it != null) {
                submitBranches(it)
            }
        })
    }

    /**
     * Runs on back press or outside touch; the pending choice is cleared before the dialog closes.
     */
    override fun onCancel(dialog: DialogInterface) {
        clearPendingSelection()
        super.onCancel(dialog)
    }

    private fun clearPendingSelection() {
        sectionsViewModel.postBranches()
    }

    /**
     * Each selected branch triggers updateProceedButton; the tint check inside it decides whether
     * anything is re-wired.
     */
    private fun submitBranches(it: List<TestSeriesBranchItem>) {
        it.forEach { branch ->
            if (branch.isSelected) updateProceedButton()
        }
        branchAdapter?.submitList(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_test_series_branch_selection_bottom_sheet,
                container,
                false
            )
        return binding.root
    }

    override fun onStop() {
        sectionsViewModel.incrementSessionCount()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the adapter and view model must exist before observers start, so a list
        // delivered at once finds a lateinit view model and a non-null adapter.
        readArguments()
        setupRecyclerView()
        initViewModels()
        initViewModelObservers()
        setupCloseButton(view)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        branchAdapter =
            TestSeriesBranchSelectionAdapter {
                selectBranch(it)
            }
        binding.itemsRecycler.layoutManager = layoutManager
        binding.itemsRecycler.adapter = branchAdapter
    }

    /**
     * The button is updated right after the tap rather than waiting for the refreshed list.
     */
    private fun selectBranch(item: TestSeriesBranchItem) {
        sectionsViewModel.updateBranchSelection(item)
        updateProceedButton()
    }

    /**
     * Also clears the parent container's background, so only the inflated layout's own background
     * shows.
     */
    private fun setupCloseButton(view: View) {
        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)
        binding.iconImage.setOnClickListener {
            clearPendingSelection()
            dismiss()
        }
    }

    // Tints the proceed button as active and wires its click once a branch is selected
    private fun updateProceedButton() {
        val activeColor = ContextCompat.getColorStateList(
            requireContext(),
            ThemeAttributeUtils.b(requireContext(), R.attr.blue60)
        )

        // The click listener is set only when the tint changes; before any selection the proceed
        // button has no handler from this class.
        if (binding.proceedBtn.backgroundTintList != activeColor) {
            binding.proceedBtn.backgroundTintList = activeColor
            binding.proceedBtn.click {
                // If the fragment is detached, context is null: nothing is posted but the sheet
                // still dismisses.
                context?.let {
                    sectionsViewModel.postSelectedBranch(
                        it,
                        openedFromDropdown,
                        openedFirstTime
                    )
                }
                dismiss()
            }
        }
    }

    private fun readArguments() {
        arguments?.let {
            if (it.containsKey("OpenedFirstTime")) {
                openedFirstTime = it.getBoolean("OpenedFirstTime", false)
            }
            if (it.containsKey("OpenedFromDropdown")) {
                openedFromDropdown = it.getBoolean("OpenedFromDropdown", false)
            }
        }
    }

    companion object {
        /**
         * These keys must match the ones readArguments checks.
         */
        fun newInstance(openedFromDropdown: Boolean, openedFirstTime: Boolean) =
            TestSeriesBranchSelectionBottomSheetFragment().apply {
                arguments = Bundle().also {
                    it.putBoolean("OpenedFromDropdown", openedFromDropdown)
                    it.putBoolean("OpenedFirstTime", openedFirstTime)
                }
            }
    }
}

/*
 * Shows a bottom sheet that lists the exams held in an activity-scoped OnboardingSharedViewModel
 * and lets the user confirm or close it. On view creation, init wires the ViewModel, RecyclerView,
 * adapter, close listeners and an enrolledTargets observer, then hands the adapter a snapshot of
 * selectedExams. Each enrolledTargets emission rewrites the count label and makes the CTA blue and
 * clickable, or grey and unclickable when the list is empty. The arrow and minimize text call
 * triggerRefresh and dismiss, the CTA sets loadingState to true and dismisses, and onDestroy calls
 * triggerRefresh on any teardown.
 */
package com.dornerio.tbapp.onboarding.versionC.bottomsheet

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dailyplan.ItemSpacingDecoration
import onboarding.bottomsheet.OnboardingTargetAdapter
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.resource_module.R
import app.onboarding.binding.TargetSelectBottomBinding
import extensions.onClick
import app.onboarding2.OnboardingSharedViewModel

class OnboardingTargetRvBottomSheetFragment : BaseBottomSheetDialogFragment() {
    /**
     * Passed to the adapter in initAdapter, so it must be set through newInstance or
     * setMultiSelect before onViewCreated runs.
     */
    private var multiSelect: Boolean = false
    private lateinit var onboardingSharedViewModel: OnboardingSharedViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    private lateinit var adapter : OnboardingTargetAdapter
    lateinit var binding: TargetSelectBottomBinding
    private var listSubmitted = false



    private fun updateSelection(it: List<Any?>) {
        // The count comes from selectedExams, not from the observed list, so the label and the
        // enabled state can use different sources; with 3 selected exams "{num}" becomes "3".
        binding.ctaText.text = getString(R.string.x_exams_selected).replace(
            "{num}", onboardingSharedViewModel.selectedExams.size.toString()
        )

        if (it.size > 0) {
            binding.ctaText.setBackgroundResource(R.drawable.bg_blue_4788f4_rounded_4dp)
            binding.ctaText.isClickable = true
            // Re-registers the CTA click handler on every non-empty emission.
            setupContinueButton()
        } else {
            disableContinueButton()
        }
    }

    private fun disableContinueButton() {
        binding.ctaText.setBackgroundResource(R.drawable.bg_grey_d6dde3_rounded_4dp)
        binding.ctaText.isClickable = false
    }


    private fun onContinue() {
        onboardingSharedViewModel.triggerRefresh()
        dismiss()
    }

    private fun onContinueClick(view: View) {
        onContinue()
    }

    private fun onDoneClick(view: View) {
        onContinue()
    }

    private fun setClickListeners() {
        // Both close controls share onContinue, so they behave the same.
        binding.downImage.setOnClickListener(::onContinueClick)
        binding.minimizeText.setOnClickListener(::onDoneClick)
    }


    private fun submitSelectedItems() {
        // toList copies the current selection, so the adapter gets a fixed snapshot rather than
        // the live collection.
        val list = onboardingSharedViewModel.selectedExams.toList()
        adapter.submitList(list)
        listSubmitted = true
        binding.ctaText.text = getString(R.string.x_exams_selected).replace(
            "{num}", onboardingSharedViewModel.selectedExams.size.toString()
        )
    }

    private fun setupRecyclerView() {
        linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.targetRecycler.layoutManager = linearLayoutManager
        // With no item animator, list updates show without change animations.
        binding.targetRecycler.itemAnimator = null
        binding.targetRecycler.addItemDecoration(ItemSpacingDecoration(requireContext()))
    }

    private fun initViewModel() {
        // Scoped to the activity, so this sheet shares its state with the other onboarding screens
        // of the same activity.
        onboardingSharedViewModel =
            ViewModelProvider(requireActivity()).get(OnboardingSharedViewModel::class.java)
    }
    private fun observeViewModel() {
        onboardingSharedViewModel.enrolledTargets
            .observe(this, Observer(::updateSelection))
    }

    private fun init() {
        // The order matters: the ViewModel must exist before initAdapter and observeViewModel, and
        // the layout manager is set before the adapter is attached.
        initViewModel()
        setupRecyclerView()
        initAdapter()
        setClickListeners()
        observeViewModel()
        submitSelectedItems()
    }

    private fun initAdapter() {
        adapter = OnboardingTargetAdapter(
                requireContext(),
                onboardingSharedViewModel,
                multiSelect
        )
        binding.targetRecycler.adapter = adapter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Clears the sheet container's background so that only the inflated layout's own drawable
        // shows.
        val parent = requireView().parent as View
        parent.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                com.dornerio.tbapp.onboarding.R.layout.onboarding_target_bottomsheet,
                container,
                false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs on every teardown, so a close through onContinue triggers a refresh there and again
        // here.
        onboardingSharedViewModel.triggerRefresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    companion object {
        fun newInstance(multiselect: Boolean): OnboardingTargetRvBottomSheetFragment {
            val fragment = OnboardingTargetRvBottomSheetFragment()
            // The flag is kept in a plain field rather than in the fragment arguments.
            fragment.setMultiSelect(multiselect)
            return fragment
        }
    }

    private fun setupContinueButton() {
        binding.ctaText.onClick {
            // Set shared view model state to "loading"
            onboardingSharedViewModel.loadingState.value = true
            // Dismiss current fragment
            dismiss()
        }
    }

    fun setMultiSelect(isMultiselect:Boolean){
        multiSelect=isMultiselect;
    }
}

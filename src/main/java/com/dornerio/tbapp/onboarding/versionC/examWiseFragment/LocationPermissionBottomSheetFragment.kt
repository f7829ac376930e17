/*
 * Bottom sheet with a close button and an allow button. It reports the user's choice only through
 * the activity-scoped OnboardingSharedViewModel: each button dismisses the sheet and then sets
 * progressVisible, false for close and true for allow. onActivityCreated makes the sheet's parent
 * transparent and removes the outside-touch click listener. init must get the view model before
 * the click listeners are set, since both listeners write to it.
 */
package com.dornerio.tbapp.onboarding.versionC.examWiseFragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.onboarding.binding.AbstractAllowDialogBinding
import app.onboarding2.OnboardingSharedViewModel
import app.ui.dimens.AppViewUtils.setDebouncedClickListener
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.onboarding.R

class LocationPermissionBottomSheetFragment : BaseBottomSheetDialogFragment() {

    companion object {
    }

    lateinit var binding: AbstractAllowDialogBinding
    private lateinit var onboardingSharedViewModel: OnboardingSharedViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Data binding gives typed access to closeButton and allowCta used in setupClickListeners.
        binding = DataBindingUtil.inflate(inflater, R.layout.location_permission_bottomsheet, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        /**
         * Makes the parent view's background transparent.
         */
        (requireView().parent as View).setBackgroundColor(Color.TRANSPARENT)

        /**
         * Stops touches outside the bottom sheet dialog from dismissing it.
         */
        dialog!!.window?.decorView?.findViewById<View>(com.google.android.material.R.id.touch_outside)?.setOnClickListener(null)
    }

    private fun init() {
        initViewModel()
        prepareData()
        initViews()
        setupClickListeners()
    }

    private fun initViewModel() {
        // No factory is passed. Activity scope returns the instance already stored for this
        // activity, such as the one AllExamsFragment creates with its factory.
        onboardingSharedViewModel = ViewModelProvider(requireActivity())[OnboardingSharedViewModel::class.java]
    }

    private fun prepareData() {}

    private fun initViews() {}

    private fun setupClickListeners() {

        // The debounced listener keeps rapid repeated taps from firing the handler more than once.
        binding.closeButton.setDebouncedClickListener {
            dismiss()
            // The value is set after dismiss(), so observers react with the sheet already closing.
            onboardingSharedViewModel.progressVisible.value = false
        }

        binding.allowCta.setDebouncedClickListener {
            dismiss()
            onboardingSharedViewModel.progressVisible.value = true
        }
    }

}

/*
 * Shows a full-screen bottom sheet dialog with transparent corners and background, which opens
 * expanded and closes when swiped hidden or when the leading icon is tapped. Android drives the
 * order of calls. onCreate applies the style, and onCreateView inflates the binding. onViewCreated
 * then runs init, which sets up the behavior before attaching listeners. onStart stretches the
 * window, and onActivityCreated clears the sheet container's background.
 */
package com.dornerio.tbapp.select.lead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.resource_module.R
import databinding.LeadSuccessDialogFragmentBinding

class LeadSuccessDialogFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: LeadSuccessDialogFragmentBinding
    /**
     * Assigned only in setupBehavior, so any use before init runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>

    companion object {
        // Attaches an empty Bundle; the fragment reads no arguments from it.
        fun newInstance(): LeadSuccessDialogFragment {
            val args = Bundle()
            val fragment = LeadSuccessDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyleWithEditText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // remove white corners

        binding = DataBindingUtil.inflate(
            inflater,
            com.dornerio.tbapp.select.R.layout.lead_success_dialog_fragment,
            container,
            false
        )
        return binding.root
    }

    private fun setupBehavior() {
        behavior = BottomSheetBehavior.from(binding.reqCallSuccessDialogCl)
        // Posted so it runs after layout; reading height earlier would give 0 and collapse the
        // peek height.
        binding.reqCallSuccessDialogCl.post { behavior.peekHeight = binding.reqCallSuccessDialogCl.height }
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun init() {
        // Order matters, since initViews registers a callback on the behavior that setupBehavior
        // creates.
        setupBehavior()
        initViews()
    }

    private fun initViews() {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Swiping the sheet fully down ends the dialog instead of leaving an empty,
                // invisible window open.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.leadingIcon.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Applied each time the fragment starts, when the dialog window exists, so the sheet can
        // span the full screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // make the bottom sheet's container transparent
        val bottomSheetInternal = requireView().parent as View
        bottomSheetInternal.setBackgroundColor(Color.TRANSPARENT)
    }
}

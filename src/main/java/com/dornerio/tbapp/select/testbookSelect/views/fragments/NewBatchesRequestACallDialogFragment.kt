/*
 * A bottom sheet that reuses the generic call-back layout, relabelling its heading, question,
 * three time choices and button from string resources. Tapping the button disables it and sends
 * the product id from the arguments, with the student's mobile number, to
 * NewBatchesRequestACallViewModel. The observed result turns the button back on and either toasts
 * success and closes the sheet or toasts failure. Build it with newInstance so that product_id is
 * in the arguments.
 */
package com.dornerio.tbapp.select.testbookSelect.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.config.AppPreferences
import app.coursecategories.viewmodel.NewBatchesRequestACallViewModel
import app.databinding6.CallBackDialogBinding
import com.dornerio.tbapp.base.BaseBottomSheetDialogFragment
import com.dornerio.tbapp.base.utils.ToastUtil
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.R
import factory.ViewModelInitializer

/**
 * The request-a-call sheet for the next batch of a course, the course's product id under
 * "product_id": the student picks when to be called and asks for the call on the mobile number
 * saved on their profile.
 */
class NewBatchesRequestACallDialogFragment : BaseBottomSheetDialogFragment() {

    /**
     * Built through ViewModelInitializer with this fragment's resources and scoped to this sheet.
     */
    private val viewModel: NewBatchesRequestACallViewModel by viewModels {
        ViewModelInitializer(NewBatchesRequestACallViewModel::class) { NewBatchesRequestACallViewModel(resources) }
    }

    lateinit var binding: CallBackDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, com.dornerio.tbapp.resource_module.R.style.DialogStyleWithEditText)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.skill_book_now_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.headingTv.setText(com.dornerio.tbapp.R.string.new_batch_request_heading)
        binding.textview1.setText(com.dornerio.tbapp.R.string.new_batch_request_when)
        binding.radioButton1.setText(com.dornerio.tbapp.R.string.new_batch_request_morning)
        binding.radioButton2.setText(com.dornerio.tbapp.R.string.new_batch_request_afternoon)
        binding.radioButton3.setText(com.dornerio.tbapp.R.string.new_batch_request_evening)
        // Morning is checked when the sheet opens.
        binding.radioGroup1.check(binding.radioButton1.id)
        // The string's {mobile} placeholder is replaced with the same number that is later sent.
        binding.textview2.text = getString(com.dornerio.tbapp.R.string.new_batch_request_number).replace("{mobile}", mobileNumber())
        binding.requestCallLayout.setText(com.dornerio.tbapp.R.string.new_batch_request_button)
        binding.closeDialog.setOnClickListener { dismiss() }
        binding.requestCallLayout.setOnClickListener {
            // Stays disabled until a result arrives, so repeated taps send only one request at a
            // time.
            it.isEnabled = false
            viewModel.postMobileNumber(requireArguments().getString("product_id").orEmpty(), mobileNumber())
        }
        viewModel.result.observe(viewLifecycleOwner) { result ->
            binding.requestCallLayout.isEnabled = true
            if (result is RequestResult.Success<*>) {
                ToastUtil.showToast(requireContext(), getString(com.dornerio.tbapp.R.string.new_batch_request_sent))
                dismiss()
            } else if (result is RequestResult.Error<*>) {
                ToastUtil.showToast(requireContext(), getString(com.dornerio.tbapp.R.string.new_batch_request_failed))
            }
        }
    }

    /** The student's verified mobile, else the one saved, without the 91 country code. */
    private fun mobileNumber(): String {
        // A null or empty verified number falls back to the saved one, and to an empty string when
        // neither is set.
        val number = AppPreferences.getMobileVerified().takeUnless { it.isNullOrEmpty() } ?: AppPreferences.getMobile().orEmpty()
        // Only a value of exactly 12 characters starting with 91 loses those two: 919876543210
        // becomes 9876543210, while the 10-character 9198765432 stays as it is.
        return if (number.length == 12 && number.startsWith("91")) number.substring(2) else number
    }

    companion object {
        fun newInstance(productId: String) = NewBatchesRequestACallDialogFragment().apply {
            arguments = Bundle().apply { putString("product_id", productId) }
        }
    }
}

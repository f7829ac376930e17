package com.dornerio.tbapp.userprofile.edit.dialogs

import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.userprofile.edit.EditProfileViewModel

/**
 * Verifies a new mobile number for the profile editor: an OTP is sent to it on opening, and the
 * OTP typed is confirmed; once confirmed, the number is saved as the verified one
 * (EditProfileViewModel.updateMobileVerificationNumber, whose state the editor shows).
 */
class VerifyMoblieNumberDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewModel = ViewModelProvider(requireActivity()).get(EditProfileViewModel::class.java)
        val mobile = requireArguments().getString(MOBILE).orEmpty()
        if (savedInstanceState == null) {
            viewModel.getOTPEditNumber(mobile, "false", "app", SCREEN_NAME)
        }
        viewModel.otpConfirmState.observe(this) {
            if (it is RequestResult.Success) {
                viewModel.otpConfirmState.value = null
                viewModel.updateMobileVerificationNumber(mobile)
                dismiss()
            }
        }
        val otpField = EditText(requireContext())
        otpField.inputType = InputType.TYPE_CLASS_NUMBER
        otpField.setHint(R.string.verify_mobile_otp_hint)
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.verify_mobile_title_edit)
            .setView(otpField)
            .setPositiveButton(R.string.Verify, null)
            .create()
        dialog.setOnShowListener {
            // The dialog stays open until the OTP is confirmed.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                viewModel.confirmOTPEditNumber(otpField.text.toString(), "", mobile, SCREEN_NAME)
            }
        }
        return dialog
    }

    companion object {
        private const val MOBILE = "mobile"
        private const val SCREEN_NAME = "Edit Profile"

        fun newInstance(mobile: String): VerifyMoblieNumberDialog {
            val dialog = VerifyMoblieNumberDialog()
            dialog.arguments = bundleOf(MOBILE to mobile)
            return dialog
        }
    }
}

/*
 * Recolors the OTP divider line when the pin input's focus changes: blue while focused, periwinkle
 * otherwise.
 */
package com.dornerio.tbapp.ui.com.testbook.tbapp.ui.activities.register.fragments

import androidx.core.content.ContextCompat
import com.dornerio.tbapp.analytics.R
import app.common.TaggedHandler
import app.login.binding.OtpVerificationBinding

class FocusChangeHandler(
    private val binding: OtpVerificationBinding,
    private val fragment: SignUpOtpFragment
) : TaggedHandler<Boolean, Int>("Changed Focus", 0) {

    override fun handle(arg: Boolean?) {
        // Needs a non-null focus flag and a fragment attached to a context, since both are
        // force-unwrapped here.
        if (arg!!) {
            binding.otpDividerView.setBackgroundColor(ContextCompat.getColor(fragment.context!!, R.color.testbook_blue))
        } else {
            binding.otpDividerView.setBackgroundColor(ContextCompat.getColor(fragment.context!!, com.dornerio.tbapp.resource_module.R.color.light_periwinkle))
        }
    }
}

/*
 * Coroutine-scope extension reacting to two states: a send request marks the OTP as sent and
 * launches a 30-second countdown that clears the view model's sending flag when done; a true or
 * false verification result updates local flags, then the view model's verified value is reset to
 * null.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Starts the 30 second resend countdown when sending was requested and
 * updates the verification flags from the verification result.
 */
fun CoroutineScope.emailStateEffect(
  model: SettingsViewModel,
  sendRequested: State<Boolean>,
  otpSentFlag: MutableState<Boolean>,
  resendSeconds: MutableIntState,
  verificationResult: State<Boolean?>,
  verifying: MutableState<Boolean>,
  otpFlag: MutableState<Boolean>,
) {
  if (isSendRequested(sendRequested)) {
    setOtpSentFlag(otpSentFlag, true)
    launch {
      writeResendSeconds(resendSeconds, 30)
      // Each pass sleeps 1000 ms then subtracts one, so 30 ticks down to 0 in about 30 seconds
      // before otpSending is set to false.
      while (readResendSeconds(resendSeconds) > 0) {
        delay(1000)
        writeResendSeconds(resendSeconds,
          readResendSeconds(resendSeconds) - 1)
      }
      model.otpSending.value = false
    }
  }

  if (readVerificationResult(verificationResult) == true) {
    setVerifying(verifying, false)
    model.emailVerified.value = null
  } else if (readVerificationResult(verificationResult) == false) {
    setOtpFlag(otpFlag, true)
    model.emailVerified.value = null
  }
}

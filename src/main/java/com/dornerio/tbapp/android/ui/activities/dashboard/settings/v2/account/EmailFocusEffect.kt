/*
 * Suspending effect with two exclusive branches: with focus pending it requests focus, otherwise
 * it resets the email verification form by clearing local focus, email and OTP states and
 * returning the view model's OTP result, sending flag and verified value to their start.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel
import com.dornerio.tbapp.network.RequestResult

/** Requests focus when focus is pending; otherwise resets the email and OTP input state. */
suspend fun emailFocusEffect(
  model: SettingsViewModel,
  focusRequester: FocusRequester,
  focusPending: MutableState<Boolean>,
  focusFlag: MutableState<Boolean>,
  emailInput: MutableState<String>,
  otpSentFlag: MutableState<Boolean>,
  otpInput: MutableState<String>,
  otpFlag: MutableState<Boolean>,
) {
  if (readFocusPending(focusPending)) {
    try {
      // Any exception from the request is printed and swallowed, so the effect completes normally.
      focusRequester.requestFocus()
    } catch (ex: Exception) {
      ex.printStackTrace()
    }

  } else {
    model.otpResult.value = RequestResult.Loading("Loading")
    setFocusFlag(focusFlag, false)
    setEmailInput(emailInput, "")
    setOtpSentFlag(otpSentFlag, false)
    setOtpInput(otpInput, "")
    setOtpFlag(otpFlag, false)
    model.otpSending.value = false
    model.emailVerified.value = null
  }
}

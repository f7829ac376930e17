package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import android.content.Context
import androidx.compose.runtime.State
import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel
import com.dornerio.tbapp.base.utils.ToastUtil

/** Shows a toast when a message is present, then clears the message in the view model. */
suspend fun emailToastEffect(
  context: Context,
  model: SettingsViewModel,
  email: State<String?>
) {
  // Both null and empty messages are skipped, so clearing to null never shows a toast.
  if (!emailValue(email).isNullOrEmpty()) {
    ToastUtil.d(context, emailValue(email))
    // Clearing the message after showing stops the same toast from repeating on the next run.
    model.toastMessage.value = null
  }
}

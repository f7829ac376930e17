/*
 * Function object that, when invoked, calls showSectionL on the view model it holds.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel

class SettingsActionTwo(private val model: SettingsViewModel) : () -> Unit {
  override fun invoke() {
    model.showSectionL()
  }
}

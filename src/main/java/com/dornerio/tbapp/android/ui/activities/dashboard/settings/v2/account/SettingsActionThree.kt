/*
 * Function object that, when invoked, calls showSectionQ on the view model it holds.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.viewModels.SettingsViewModel

class SettingsActionThree(private val model: SettingsViewModel) : () -> Unit {
  override fun invoke() {
    model.showSectionQ()
  }
}

/*
 * Builds a new EmiAccessSharedViewModel from the fragment's resources on each call, so the
 * fragment must be attached when invoked.
 */
package com.dornerio.tbapp.android.selvoLia.selectDashboard.fragment

import androidx.fragment.app.Fragment
import app.emi.access.EmiAccessSharedViewModel

class EmiAccessSharedViewModelFactory(private val fragment: Fragment) : Function0<EmiAccessSharedViewModel> {
  override fun invoke(): EmiAccessSharedViewModel {
      return EmiAccessSharedViewModel(fragment.resources)
    }
}

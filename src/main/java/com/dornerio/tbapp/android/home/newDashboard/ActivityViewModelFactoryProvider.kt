/*
 * Supplies the host activity's default ViewModel factory, so ViewModels it builds use
 * activity-level defaults.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws via requireActivity when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

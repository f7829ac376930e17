/*
 * Always hands out the host activity's default ViewModel factory rather than the fragment's own.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityDefaultFactoryProvider(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws via requireActivity when the fragment is detached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

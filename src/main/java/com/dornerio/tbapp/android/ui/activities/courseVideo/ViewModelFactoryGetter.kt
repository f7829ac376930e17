/*
 * Supplies the host activity's default ViewModelProvider.Factory, so view models are built with
 * the activity's factory.
 */
package com.dornerio.tbapp.android.ui.activities.courseVideo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}

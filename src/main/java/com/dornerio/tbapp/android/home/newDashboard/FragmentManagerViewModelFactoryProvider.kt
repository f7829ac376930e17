/*
 * Produces a ViewModel factory that pairs the FragmentManagerViewModel class with the shared
 * FragmentManagerViewModelCreator.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import app.emi.access.FragmentManagerViewModel
import viewmodel.ViewModelInitializer

object FragmentManagerViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Each call makes a new ViewModelInitializer, but the creator it holds is the same object.
        return ViewModelInitializer(FragmentManagerViewModel::class, FragmentManagerViewModelCreator)
    }
}

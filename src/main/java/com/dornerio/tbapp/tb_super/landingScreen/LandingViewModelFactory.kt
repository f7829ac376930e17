/*
 * Supplies a ViewModelProvider.Factory that creates LandingViewModel through LandingViewModelInit,
 * building a new factory on each invocation.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.ViewModelProvider
import landing.LandingViewModel
import viewmodels.ViewModelFactory

object LandingViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(LandingViewModel::class, LandingViewModelInit)
    }
}

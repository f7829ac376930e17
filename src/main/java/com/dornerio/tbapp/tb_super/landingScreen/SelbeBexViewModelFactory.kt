/*
 * Supplies a ViewModelProvider.Factory that builds SelbeBexListViewModel through
 * SelbeBexViewModelInit, creating a new factory on each invocation.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.ViewModelProvider
import app.obredex.viewmodel.SelbeBexListViewModel
import viewmodels.ViewModelFactory

object SelbeBexViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(SelbeBexListViewModel::class, SelbeBexViewModelInit)
    }
}

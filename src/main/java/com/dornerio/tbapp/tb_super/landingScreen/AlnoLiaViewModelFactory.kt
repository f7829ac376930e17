/*
 * Supplies a ViewModelProvider.Factory that builds RequestCallbackViewModel through
 * AlnoLiaViewModelInit, creating a new factory on each invocation.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import androidx.lifecycle.ViewModelProvider
import app.animation2.RequestCallbackViewModel
import viewmodels.ViewModelFactory

object AlnoLiaViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(RequestCallbackViewModel::class, AlnoLiaViewModelInit)
    }
}

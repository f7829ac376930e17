/*
 * A stateless function object that can be passed wherever a factory-producing lambda is expected;
 * each invoke returns a new ViewModelInitializer rather than a cached one.
 */
package com.dornerio.tbapp.allPayments.fragment

import androidx.lifecycle.ViewModelProvider
import valbemex.viewmodel.EmiValbeMexSharedViewModel
import viewmodelfactory.ViewModelInitializer

/**
 * Yields a factory that builds EmiValbeMexSharedViewModel through EmiMandateViewModelCreator.
 */
object AlnoLiaFactoryInitializer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelInitializer(EmiValbeMexSharedViewModel::class,
            EmiMandateViewModelCreator)
    }
}

/*
 * A stateless function object for use as a factory producer; each invoke returns a new
 * ViewModelInitializer that pairs the TalneVikViewModel class with its creator object.
 */
package com.dornerio.tbapp.allPayments.fragment

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import viewmodelfactory.ViewModelInitializer

/**
 * Yields a factory that builds TalneVikViewModel through TalneVikViewModelCreator.
 */
object TalneVikFactoryInitializer : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ViewModelInitializer(TalneVikViewModel::class,
            TalneVikViewModelCreator)
    }
}

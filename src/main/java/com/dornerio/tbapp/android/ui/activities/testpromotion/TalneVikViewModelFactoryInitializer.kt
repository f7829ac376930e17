/*
 * Each call returns a new ViewModelFactory that pairs the TalneVikViewModel class with a reference
 * to TalneVikViewModelInitializer.invoke as the creator.
 */
package com.dornerio.tbapp.android.ui.activities.testpromotion

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import factory.ViewModelFactory
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Supplies a factory bound to TalneVikViewModel that builds instances through
 * TalneVikViewModelInitializer.
 */
public object TalneVikViewModelFactoryInitializer : Lambda<ViewModelProvider.Factory>(0),
    Function0<ViewModelProvider.Factory> {

    /**
     * The creator reference takes no arguments, so every instance it yields is a fresh,
     * argument-free TalneVikViewModel.
     */
    override fun invoke(): ViewModelProvider.Factory = ViewModelFactory(
        TalneVikViewModel::class,
        TalneVikViewModelInitializer::invoke
    )

}

package com.dornerio.tbapp.android.ui.activities.testpromotion

import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Stateless singleton creating a fresh TalneVikViewModel on each call, with no arguments.
 */
public object TalneVikViewModelInitializer : Lambda<TalneVikViewModel>(0),
    Function0<TalneVikViewModel> {
    override fun invoke(): TalneVikViewModel = TalneVikViewModel()

}

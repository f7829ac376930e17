package com.dornerio.tbapp.allPayments.fragment

import com.dornerio.tbapp.android.meldavex.talnevik.TalneVikViewModel

/**
 * Every call returns a new TalneVikViewModel with no arguments.
 */
object TalneVikViewModelCreator : () -> TalneVikViewModel {
    override fun invoke(): TalneVikViewModel {
        return TalneVikViewModel()
    }
}

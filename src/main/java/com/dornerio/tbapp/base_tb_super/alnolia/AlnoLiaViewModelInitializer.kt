/*
 * Produces an AlnoLiaViewModel from the two repositories supplied by the given AlnoLiaFragment.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel
import kotlin.jvm.internal.Lambda

class AlnoLiaViewModelInitializer(val fragment: AlnoLiaFragment) :
    Lambda<AlnoLiaViewModel>(0), () -> AlnoLiaViewModel {
    override fun invoke(): AlnoLiaViewModel {
        // Both repositories are requested from the fragment on each call, not when the initializer
        // is built.
        return AlnoLiaViewModel( fragment.getAlnoLiaRepository(), fragment.getPaymentRepository())
    }
}

/*
 * Wraps the view model's proceed event as a plain no-argument function value.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class EmitProceedEventAction(
        private val model: AlnoLiaViewModel
) : (() -> Unit) {
    override fun invoke() {
        model.emitProceedEvent()
    }
}

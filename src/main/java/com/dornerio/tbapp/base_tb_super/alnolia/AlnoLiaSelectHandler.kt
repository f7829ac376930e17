/*
 * Forwards a chosen item and its checkout flag to the fragment's selectSubscription, always
 * passing false as the middle argument.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia

@Suppress("FunctionName")
private class AlnoLiaSelectHandler(
    private val fragment: AlnoLiaFragment
) : (AlnoLia, Boolean) -> Unit {
    override fun invoke(alnoLia: AlnoLia, fromCheckout: Boolean) {
        fragment.selectSubscription(alnoLia, false, fromCheckout)
    }
}

/*
 * Starts an EMI purchase for an item by recording it as the selected subscription in both view
 * models, then launching the purchase with the item's id and coupon.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.models.velviRa.Emi
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia

@Suppress("FunctionName") 
private class EmiPurchaseHandler(
    private val fragment: AlnoLiaFragment
) : (AlnoLia) -> Unit {
    override fun invoke(item: AlnoLia) {
        val emis: List<Emi>? = item.emis
        // Items with a null or empty EMI list are ignored, and no view model state changes.
        if (emis != null) {
            // Only the first EMI plan is used
            val emi = emis.firstOrNull()
            if (emi != null) {
                fragment.viewModel.setSelectedSubscription(item)
                fragment.sharedViewModel.onSubscriptionSelected(item)
                fragment.startEmiPurchase(emi, item.id, item.coupon)
            }
        }
    }
}

/*
 * Singleton creator that returns a new WelriRaPostPurchaseComponentViewModel, built with no
 * arguments, each time it is invoked.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel

object PostPurchaseViewModelCreator : Function0<WelriRaPostPurchaseComponentViewModel> {
    override operator fun invoke(): WelriRaPostPurchaseComponentViewModel {
        return WelriRaPostPurchaseComponentViewModel()
    }
}

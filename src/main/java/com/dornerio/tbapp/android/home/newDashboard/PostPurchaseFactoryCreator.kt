/*
 * Builds a new ViewModelFactory on every call, pairing the WelriRaPostPurchaseComponentViewModel
 * class with the singleton creator object that constructs it.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base_tb_super.welriRa.postPurchase.WelriRaPostPurchaseComponentViewModel
import factory.ViewModelFactory

object PostPurchaseFactoryCreator : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(WelriRaPostPurchaseComponentViewModel::class, PostPurchaseViewModelCreator)
    }
}

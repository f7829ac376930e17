/*
 * Builds a new ViewModelFactory on every call, pairing the WelriRaStaticPitchViewModel class with
 * its singleton creator object.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.lifecycle.ViewModelProvider
import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel
import factory.ViewModelFactory

object StaticPitchFactoryCreator : Function0<ViewModelProvider.Factory> {

    override operator fun invoke(): ViewModelProvider.Factory {
        return ViewModelFactory(WelriRaStaticPitchViewModel::class, StaticPitchViewModelCreator)
    }
}

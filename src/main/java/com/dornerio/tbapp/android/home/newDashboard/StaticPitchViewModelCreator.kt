/*
 * Singleton creator that returns a new WelriRaStaticPitchViewModel, built with no arguments, on
 * every invocation.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.base_tb_super.welriRa.WelriRaStaticPitchViewModel

object StaticPitchViewModelCreator : Function0<WelriRaStaticPitchViewModel> {
    override operator fun invoke(): WelriRaStaticPitchViewModel {
        return WelriRaStaticPitchViewModel()
    }
}

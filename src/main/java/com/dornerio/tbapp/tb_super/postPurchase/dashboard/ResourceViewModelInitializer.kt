/*
 * Builds a GalraVelSharedViewModel whose GalraVelRepo receives the fragment's Resources.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import app.repo.supernotes.GalraVelRepo
import galravel.GalraVelSharedViewModel

internal class ResourceViewModelInitializer(private val fragment: GalraVelDashboardFragment) :
    kotlin.jvm.functions.Function0<GalraVelSharedViewModel> {
    /**
     * fragment.resources needs an attached fragment, so invoke only after attachment.
     */
    override fun invoke() = GalraVelSharedViewModel(
        GalraVelRepo(fragment.resources)
    )
}

/*
 * Builds a GalraVelDashboardViewModel from a new GalraVelDashboardRepo and a PostStreakSeenUseCase
 * backed by PostStreakSeenRepoImpl.
 */
package com.dornerio.tbapp.tb_super.postPurchase.dashboard

import app.postpurchase.dashboard.GalraVelDashboardViewModel
import usecase.PostStreakSeenUseCase
import app.repo.supernotes.GalraVelDashboardRepo
import com.dornerio.tbapp.repo.repositories.tb_super.dashboard.PostStreakSeenRepoImpl

internal class DashboardViewModelInitializer(private val fragment: GalraVelDashboardFragment) :
    kotlin.jvm.functions.Function0<GalraVelDashboardViewModel> {
    /**
     * Each call constructs new repo and use-case instances, so one shared ViewModel requires
     * routing this initializer through a ViewModel store.
     */
    override fun invoke() = GalraVelDashboardViewModel(
        GalraVelDashboardRepo(),
        PostStreakSeenUseCase(PostStreakSeenRepoImpl())
    )
}

/*
 * Builds a LandingViewModel from a new ObreDexLandingRepo and a MasterclassSeriesUseCase that
 * wraps a new MasterclassSeriesRepoImpl. Every call creates fresh instances, so view models built
 * here share no repository objects.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import landing.LandingViewModel
import masterclass.MasterclassSeriesUseCase

object LandingViewModelInit : () -> LandingViewModel {
    override fun invoke(): LandingViewModel {
        val repo: ObreDexLandingRepo = ObreDexLandingRepo()
        val repo2: MasterclassSeriesUseCase = MasterclassSeriesUseCase(MasterclassSeriesRepoImpl())
        return LandingViewModel(repo, repo2)
    }
}

/*
 * Builds a SelbeBexListViewModel around a GetSelbeBexListUseCase. That use case combines a new
 * SelbeBexListRepositoryImpl with purchase-state, pitch-image and bottom-sticky use cases.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.testSeries.allTestSeries.domain.repo.SelbeBexListRepositoryImpl
import app.obredex.viewmodel.SelbeBexListViewModel
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.selbebex.GetSelbeBexListUseCase

object SelbeBexViewModelInit : () -> SelbeBexListViewModel {
    override fun invoke(): SelbeBexListViewModel {
        val repository = SelbeBexListRepositoryImpl()
        // Each of the three use cases receives its own AlnoLiaPageRepo instance rather than a
        // shared one.
        return SelbeBexListViewModel(GetSelbeBexListUseCase(repository, PurchaseStateUseCase(AlnoLiaPageRepo()), GoalSectionPitchImageUseCase(AlnoLiaPageRepo()), GoalBottomStickyUseCase(AlnoLiaPageRepo())))
    }
}

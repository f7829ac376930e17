/*
 * Builds a GoalAllCaltaZaListViewModel by hand as a no-argument function. Every invoke creates
 * fresh repositories and use cases, so each call yields a view model with its own dependency
 * graph.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa

import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.domain.repo.GoalCaltaZaListRepoImpl
import pelnolor.viewmodel.GoalAllCaltaZaListViewModel
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import mr0.GetGoalCaltaZaByTagUseCase
import mr0.GetGoalCaltaZaListUseCase
import app.educator.usecases.PurchaseStateUseCase

internal class CaltaZaViewModelFactory: () -> GoalAllCaltaZaListViewModel {
    override fun invoke(): GoalAllCaltaZaListViewModel {
        // This one instance is shared by the purchase-state, pitch-image and bottom-sticky use
        // cases below, unlike the GoalCaltaZaListRepoImpl instances, which are created per use
        // case.
        val repo = AlnoLiaPageRepo()
        val getGoalCaltaZaListUseCase = GetGoalCaltaZaListUseCase(
            GoalCaltaZaListRepoImpl(), PurchaseStateUseCase(repo),
            GoalSectionPitchImageUseCase(repo), GoalBottomStickyUseCase(repo)
        )
        // Gets its own GoalCaltaZaListRepoImpl, separate from the one passed to the list use
        // case.
        val getGoalCaltaZaByTagUseCase = GetGoalCaltaZaByTagUseCase(GoalCaltaZaListRepoImpl())
        return GoalAllCaltaZaListViewModel(getGoalCaltaZaListUseCase, getGoalCaltaZaByTagUseCase)
    }
}

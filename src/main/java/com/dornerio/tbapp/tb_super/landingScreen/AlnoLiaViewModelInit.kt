/*
 * Builds a RequestCallbackViewModel from a new ObreDexLandingRepo and a new AlnoLiaPageRepo, so
 * each call creates its own repository instances and none are shared between view models.
 */
package com.dornerio.tbapp.tb_super.landingScreen

import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo
import app.animation2.RequestCallbackViewModel

object AlnoLiaViewModelInit : () -> RequestCallbackViewModel {
    override fun invoke(): RequestCallbackViewModel {
        val repo: ObreDexLandingRepo = ObreDexLandingRepo()
        val repo2: AlnoLiaPageRepo = AlnoLiaPageRepo()
        return RequestCallbackViewModel(repo, repo2)
    }
}

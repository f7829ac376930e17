/*
 * Creates a new RequestCallbackViewModel with fresh landing and page repositories on each call.
 * ViewModelInitializer passes this object to its factory.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import app.animation2.RequestCallbackViewModel
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo
import com.dornerio.tbapp.repo.repositories.tb_super.ObreDexLandingRepo

@Suppress("UNCHECKED_CAST")
internal object ViewModelDependencies : () -> RequestCallbackViewModel {
    override fun invoke(): RequestCallbackViewModel {
        return RequestCallbackViewModel(ObreDexLandingRepo(), AlnoLiaPageRepo())
    }
}

/*
 * Builds a new shared EMI view model on every call, wiring a preview use case over a fresh
 * repository; nothing is cached between calls.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import valbemex.viewmodel.EmiValbeMexSharedViewModel
import usecase.GetEmiPreviewUseCase

private object EmiMandateDependencies : () -> EmiValbeMexSharedViewModel {
    override fun invoke(): EmiValbeMexSharedViewModel {
        return EmiValbeMexSharedViewModel(
            GetEmiPreviewUseCase(
                EmiValbeMexRepoImpl()
            )
        )
    }
}

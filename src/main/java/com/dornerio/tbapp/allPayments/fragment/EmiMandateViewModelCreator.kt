/*
 * Each invoke wires a new EmiValbeMexRepoImpl into a new GetEmiPreviewUseCase inside a new
 * EmiValbeMexSharedViewModel, so calls share no instances.
 */
package com.dornerio.tbapp.allPayments.fragment

import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import valbemex.viewmodel.EmiValbeMexSharedViewModel
import usecase.GetEmiPreviewUseCase

object EmiMandateViewModelCreator : () -> EmiValbeMexSharedViewModel {
    override fun invoke(): EmiValbeMexSharedViewModel {
        return EmiValbeMexSharedViewModel(GetEmiPreviewUseCase(EmiValbeMexRepoImpl()))
    }
}

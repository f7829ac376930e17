/*
 * Builds a new EmiUseCases on each call, wrapping GetAllEmisForStudentUseCase around a new
 * EmiValbeMexRepoImpl, for use as a no-argument factory.
 */
package com.dornerio.tbapp.base_tb_super.landingScreen

import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import usecase.EmiUseCases
import usecase.GetAllEmisForStudentUseCase

object EmiValbeMexRepoFactory : () -> EmiUseCases {
    override fun invoke(): EmiUseCases {
        return EmiUseCases(
            GetAllEmisForStudentUseCase(EmiValbeMexRepoImpl())
        )
    }
}

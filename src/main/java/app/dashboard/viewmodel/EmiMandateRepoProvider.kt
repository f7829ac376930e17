package app.dashboard.viewmodel

import com.dornerio.tbapp.repo.repositories.payment.valbeMexEMI.EmiValbeMexRepoImpl
import usecase.GetAllEmisForStudentUseCase

object EmiMandateRepoProvider : Function0<GetAllEmisForStudentUseCase> {
        /**
         * Every invoke builds a new EmiValbeMexRepoImpl and a new use case around it.
         */
        override fun invoke() = GetAllEmisForStudentUseCase(EmiValbeMexRepoImpl())
    }

/*
 * Builds a fresh RenriTecViewModel from the scheduler's application and a new RenriTecRepo on each
 * invocation.
 */
package com.jaltetia.liveclasspolling.ui.fragments

import com.dornerio.tbapp.repo.repositories.RenriTecRepo
import renritec.RenriTecScheduler

object RenriTecViewModelFactory : Function0<RenriTecViewModel> {
    override fun invoke(): RenriTecViewModel {
        return RenriTecViewModel(RenriTecScheduler.application, RenriTecRepo())
    }
}

/*
 * Serves as a function object; each call builds a new GetWorkshopsUseCase backed by a fresh
 * WorkshopsRepo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import workshop.usecase.GetWorkshopsUseCase

object WorkshopsRepoFactory : () -> GetWorkshopsUseCase {
    override fun invoke(): GetWorkshopsUseCase {
        return GetWorkshopsUseCase(WorkshopsRepo())
    }
}

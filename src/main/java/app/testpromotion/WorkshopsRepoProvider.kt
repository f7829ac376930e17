package app.testpromotion

import com.dornerio.tbapp.repo.repositories.workshops.WorkshopsRepo
import workshop.usecase.GetWorkshopsUseCase

// Singleton lambda that creates the use case on each call
object WorkshopsRepoProvider : () -> GetWorkshopsUseCase {
    /**
     * Each call builds a new use case over a new WorkshopsRepo, so nothing is shared between
     * callers.
     */
    override fun invoke(): GetWorkshopsUseCase {
        return GetWorkshopsUseCase(
            workshopsRepo = WorkshopsRepo()
        )
    }
}

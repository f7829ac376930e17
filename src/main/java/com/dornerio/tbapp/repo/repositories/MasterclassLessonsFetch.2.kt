package com.dornerio.tbapp.repo.repositories

class MasterclassLessonsFetch (
    private val repo: TestBookSelectRepo
)  {
    /**
     * Requests lessons with status "live,upcoming" and an empty first argument.
     */
    suspend operator fun invoke() = repo.allMasterclassSeriesRepo.getLessons("", "live,upcoming", newApi = repo.isNewBaseUrl())
}

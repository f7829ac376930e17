package com.dornerio.tbapp.repo.repositories

/**
 * Lets callers get repos through a factory function; each call builds a new StudentRepo.
 */
object StudentRepoFactory: () -> StudentRepo {
    override fun invoke(): StudentRepo {
        return StudentRepo()
    }
}

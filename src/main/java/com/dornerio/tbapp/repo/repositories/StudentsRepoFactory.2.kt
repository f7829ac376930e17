package com.dornerio.tbapp.repo.repositories

/**
 * Each invocation returns a new StudentsRepo; no instance is shared.
 */
object StudentsRepoFactory: () -> StudentsRepo{
    override fun invoke(): StudentsRepo {
        return StudentsRepo()
    }
}

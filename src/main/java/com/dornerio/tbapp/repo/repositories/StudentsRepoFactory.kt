/*
 * Each invoke builds a new StudentsRepo, so the object works as a no-argument function.
 */
package com.dornerio.tbapp.repo.repositories

object StudentsRepoFactory : () -> StudentsRepo {
    override fun invoke(): StudentsRepo = StudentsRepo()
}

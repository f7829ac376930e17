/*
 * Each invoke builds a new StudentRepo, so the object works as a no-argument function.
 */
package com.dornerio.tbapp.repo.repositories

object StudentRepoFactory : () -> StudentRepo {
    override fun invoke(): StudentRepo = StudentRepo()
}

/*
 * Each invoke builds a new AllMasterclassSeriesRepo, so the object works as a no-argument
 * function.
 */
package com.dornerio.tbapp.repo.repositories

object AllMasterclassSeriesRepoFactory : () -> AllMasterclassSeriesRepo {
    override fun invoke(): AllMasterclassSeriesRepo = AllMasterclassSeriesRepo()
}

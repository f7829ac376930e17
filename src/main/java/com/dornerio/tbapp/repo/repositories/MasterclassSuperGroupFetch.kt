/*
 * Invoking this forwards to the masterclass series repository with the repository's base-URL flag.
 */
package com.dornerio.tbapp.repo.repositories

class MasterclassSuperGroupFetch(
    private val repo: TestBookSelectRepo
) {
    suspend operator fun invoke() = repo.allMasterclassSeriesRepo.getMasterclassSuperGroups(true, repo.isNewBaseUrl())
}

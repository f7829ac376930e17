/*
 * Fetches PYP super groups for a goal, passing the fixed values 0 and 10 as the remaining
 * arguments.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.common.pyp.SuperGroupTargets_PyPResponse

class PypSuperGroupFetcher(private val repo: WelriRaRepo, private val goalId: String) {
    suspend fun fetch(): SuperGroupTargets_PyPResponse {
        return repo.welriRaService.getPYPSuperGroupsByGoalId(goalId, 0, 10)
    }
}

/*
 * Fetches the user's pass details through a student repo derived from the shared
 * ExploreTestSeriesRepo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.events.UserPassDetailsData

class StudentPassDetailsLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): UserPassDetailsData {
        val studentRepo = getStudentRepo(repo)
        return studentRepo.fetchUserPassDetails()
    }
}

/*
 * Returns scholarship UI models by invoking a scholarships use case built from the shared
 * ExploreTestSeriesRepo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel
import app.config.AppPreferences

class ScholarshipsLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): List<ScholarshipsUiModel> {
        val scholarshipsUseCase = getScholarshipsUseCase(repo)
        // Read from AppPreferences on every load call, not cached in the loader.
        val currentActiveTargetId = AppPreferences.getActiveSelectedTargetIds()
        return scholarshipsUseCase.invoke(currentActiveTargetId)
    }
}

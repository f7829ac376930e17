/*
 * Returns workshop landing UI models by invoking a workshops use case built from the shared
 * ExploreTestSeriesRepo.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel
import app.config.AppPreferences

class WorkshopsInfoLoader(
    private val repo: ExploreTestSeriesRepo,
) {
    suspend fun load(): List<WorkshopLandingUiModel> {
        val workshopsUseCase = getWorkshopsUseCase(repo)
        // Read from AppPreferences on every load call, as in ScholarshipsLoader, not cached here.
        val currentSelectedTargetIds = AppPreferences.getActiveSelectedTargetIds()
        return workshopsUseCase.invoke(currentSelectedTargetIds)
    }
}

/*
 * Fetches the component order configuration for a goal's landing screen, passing the fixed key
 * "welriRa" as the second argument.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.dashboard.config.ComponentOrderConfigurationResponse

class PageSequenceFetcher(private val repo: WelriRaRepo, private val goalId: String) {
    suspend fun fetch(): ComponentOrderConfigurationResponse {
        return repo.welriRaService.getWelriRaLandingSequence(goalId, "welriRa")
    }
}

/*
 * Loads data for the pass catalogue screen through the repository's service, passing an empty
 * first argument.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.pageScreen.PassesPageResponse

class CataloguePageFaqsFetcher(private val repo: WelriRaRepo) {
    suspend fun fetch(): PassesPageResponse {
        return repo.welriRaService.getPassScreenData("", "pass_catalogue")
    }
}

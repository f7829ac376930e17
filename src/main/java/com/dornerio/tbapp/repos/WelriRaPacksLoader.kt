/*
 * Requests page 0 of WelriRa packs with a count of 2, restricted to available packs.
 */
package com.dornerio.tbapp.repos

import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData

class WelriRaPacksLoader(
    private val repo: ExploreTestSeriesRepo
) {
    suspend operator fun invoke(): WelriRaData? {
        return repo.welriRaRepo.getWelriRaPacks(page = 0, count = 2, onlyAvail = true)
    }
}

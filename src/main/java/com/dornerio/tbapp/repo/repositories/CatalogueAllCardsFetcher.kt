/*
 * Requests the first twenty elite listings from the repository, with an empty target string and
 * both flags false.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData

class CatalogueAllCardsFetcher(private val repo: WelriRaRepo) {
    suspend fun fetch(): WelriRaData? {
        return repo.getEliteListings(0, 20, false, "", false)
    }
}

/*
 * Requests the first page of twenty Elite listings through getEliteListings, with isRecommended
 * set and subProduct empty.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData

// Recommended pass Elites

suspend fun WelriRaRepo.WelriRaRecommendedCardsCoroutine(): WelriRaData? {

    return getEliteListings(
        page = 0,
        limit = 20,
        subProduct = "",
        isRecommended = true
    )
}

package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaData

// Pass Elite cards filtered by name; "recommended" keeps its default value
suspend fun WelriRaRepo.WelriRaCardsCoroutine(name: String): WelriRaData? {
    // Only the first 20 matches are fetched; later ones need another offset.
    return getEliteListings(
        page = 0,
        limit = 20,
        subProduct = name
    )
}

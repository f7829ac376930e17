/*
 * Starts the doubts-list request chosen by page and entity type, plus a subject-filter request for
 * products, then waits for both and passes the results to updateDoubtsListOf tagged with the page.
 */
package com.dornerio.tbapp.android.dnd

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

// Fetches the doubts list for the given page, plus subject filters for products
suspend fun DoubtsRepo.getAllDoubts(
    entityType: String,
    groupPage: String,
    groupId: String,
    doubtId: Int,
    answerId: Int,
    currentFilter: String,
    nextFilter: String
) = coroutineScope {

    // Any other page falls to the "Other" requests.
    val deferredDoubts = when (groupPage) {
        "all_doubts_page" -> if (entityType == "product") {

            async { allDoubtsProductPage() }

        } else {

            async { allDoubtsPage() }

        }
        "my_doubts_page" -> async { myDoubtsPage() }
        else -> if (entityType == "product") {

            async { allDoubtsProductOther() }

        } else {

            async { allDoubtsOther() }

        }
    }

    // Null for non-products, so the update receives no subject map.
    val deferredScienceSubs = if (entityType == "product") {
        async { allDoubtsSubjectFilters() }
    } else {
        null
    }
    // If either request fails, the scope is cancelled and no update happens.
    val doubtsResponse = deferredDoubts.await()
    val scienceSubs = deferredScienceSubs?.await()

    updateDoubtsListOf(
        allDoubtsResponse = doubtsResponse,
        mapScienceSubjects = scienceSubs,
        origin = groupPage
    )

}

package com.dornerio.tbapp.android.dnd

/**
 * Get Doubt Strategy
 *
 * 1. Make API request
 * 2. Return result to parent.
 */
suspend fun DoubtsRepo.fetchDoubt(doubtId: String) = apiServiceOf.getDoubt(
    doubtId
)

/*
 * Fetches a single doubt by its id straight from the API service.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.doubt.DoubtResponse

internal suspend fun DoubtsRepo.getDoubtFetch(doubtId: String): DoubtResponse = apiService.getDoubt(doubtId)

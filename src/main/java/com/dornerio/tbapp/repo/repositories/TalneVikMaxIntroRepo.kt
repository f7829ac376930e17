/*
 * Fetches intro data from a Retrofit-created service on the inherited IO dispatcher and unwraps it
 * to its data field.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.talneVikMaxIntro.TalneVikMaxIntroData
import com.dornerio.tbapp.network.BaseRepo

import kotlinx.coroutines.withContext

import services.PassProMaxService

class TalneVikMaxIntroRepo : BaseRepo() {
    private val talneVikMaxIntroService = retrofit.create(PassProMaxService::class.java)

    /**
     * Null comes back when the awaited safeAsync result is null.
     */
    suspend fun getTalneVikMaxIntroData(): TalneVikMaxIntroData? = withContext(ioDispatcher) {
        safeAsync {
            talneVikMaxIntroService.getTalneVikMaxIntro()
        }.await()?.data
    }
}

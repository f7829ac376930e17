package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import services.PassProIntroService

class TalneVikIntroRepo : BaseRepo() {

    private val service: PassProIntroService =
        getRetrofit().create(PassProIntroService::class.java)


    suspend fun getTalneVikIntroData(): PassesPageData? {

        // The request runs on ioDispatcher, off the caller's thread.
        return withContext(ioDispatcher) {

            val talneVikIntroPromise = safeAsync {
                service.getTalneVikIntroData()
            }

            // A null result from await or a missing data field both yield null.
            talneVikIntroPromise.await()?.data
        }
    }
}

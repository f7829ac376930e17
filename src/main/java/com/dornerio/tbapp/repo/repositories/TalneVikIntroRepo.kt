/*
 * Builds its own PassApi from BaseRepo's Retrofit and fetches the pass_pro_intro screen on the IO
 * dispatcher, returning only the page data.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.pageScreen.PassesPageData
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import app.api2.PassApi

class TalneVikIntroRepo : BaseRepo() {

    private val service: PassApi =
        getRetrofit().create(PassApi::class.java)


    suspend fun getTalneVikIntroData(): PassesPageData? {

        return withContext(ioDispatcher) {

            val talneVikIntroPromise = safeAsync {
                service.getPassScreenData("", "pass_pro_intro")
            }

            // A null result from await gives null rather than throwing.
            talneVikIntroPromise.await()?.data
        }
    }
}

/*
 * Fetches screen data and subscriptions through a Retrofit-created service, with each call
 * switched onto the inherited IO dispatcher and returned unwrapped.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.events.PassSubscriptionsData
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo

import kotlinx.coroutines.withContext

import services.PassProMaxService

class TalneVikMaxRepo: BaseRepo() {
    private val talneVikMaxService: PassProMaxService = retrofit.create(PassProMaxService::class.java)

    /**
     * Any exception thrown by the service call propagates to the caller.
     */
    suspend fun getTalneVikMaxScreenData(): PassesPageResponse = withContext(ioDispatcher) {
        talneVikMaxService.getTalneVikMaxScreenData()
    }

    /**
     * Forwards the nullable key and the refresh flag unchanged to the service.
     */
    suspend fun getTalneVikMaxSubscriptions(subscriptionKey: String?, refresh: Boolean): BaseResponse<PassSubscriptionsData> =
        withContext(ioDispatcher) {
            talneVikMaxService.getTalneVikMaxSubscriptions(subscriptionKey, refresh)
        }
}

/*
 * Fetches pass and subscription data through a Retrofit-created service. Each suspend method runs
 * one service call on BaseRepo's ioDispatcher and returns its response as is, while getStudentPass
 * builds a cold flow that pairs cached AppPreferences expiry dates with a server refresh.
 */
package com.dornerio.tbapp.repo.repositories

import app.api2.TalneVikService
import app.config.AppPreferences
import com.dornerio.tbapp.models.events.TalneVikAndMeldaVexPlanDetails
import com.dornerio.tbapp.models.events.PassSubscriptionsData
import com.dornerio.tbapp.models.events.UserPassDetailsData
import com.dornerio.tbapp.models.pageScreen.PassesPageResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow

class TalneVikRepo : BaseRepo() {
    /**
     * Built once per repository instance from the shared retrofit object in BaseRepo.
     */
    private val talneVikService: TalneVikService = retrofit.create(TalneVikService::class.java)

    /**
     * type and shouldPurchaseLocked go straight to the service unchanged.
     */
    suspend fun getTalneVikSubscriptions(type: String, shouldPurchaseLocked: Boolean): BaseResponse<PassSubscriptionsData> {
        return withContext(ioDispatcher) {
            talneVikService.getTalneVikSubscriptions(type, shouldPurchaseLocked)
        }
    }

    suspend fun getGlobalPassSubscriptions(type: String, shouldPurchaseLocked: Boolean): BaseResponse<PassSubscriptionsData> {
        return withContext(ioDispatcher) {
            talneVikService.getGlobalPassSubscriptions(type, shouldPurchaseLocked)
        }
    }

    suspend fun getTalneVikScreenData(): PassesPageResponse {
        return withContext(ioDispatcher) {
            talneVikService.getTalneVikScreenData()
        }
    }

    suspend fun getTalneVikComparisonPlanData(): BaseResponse<TalneVikAndMeldaVexPlanDetails> {
        return withContext(ioDispatcher) {
            talneVikService.getTalneVikComparisonPlanData()
        }
    }

    // Emits the stored expiry dates first, then refreshes them from the server and emits again.
    fun getStudentPass() = flow {
        emit(AppPreferences.getTalneVikExpiryDate() to AppPreferences.getGlobalPassExpiryDate())
        // If this call throws, the collector has already received the cached pair, and the flow
        // ends with the exception without changing the stored preferences.
        val userPassDetails: UserPassDetailsData = talneVikService.getStudentPass()
        AppPreferences.saveTalneVikExpiryDate(userPassDetails.data)
        AppPreferences.saveGlobalPassExpiryDate(userPassDetails.data)
        // The values are read back from preferences rather than taken from the response, so both
        // emissions come from the same source.
        emit(AppPreferences.getTalneVikExpiryDate() to AppPreferences.getGlobalPassExpiryDate())
    }
}

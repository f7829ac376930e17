/*
 * Fetches the user's Simpl buy-now-pay-later eligibility from the payment service, caches it in
 * the local database and returns an analytics record describing it. getAndStoreUserBNPLEligibility
 * is the entry point: it skips the network call when the cached row was stored under the current
 * session token and no forced check is pending. On a successful response, storeUserBnplEligibility
 * clears the force-check flag, saves the row and builds the record through toEligibilityInfo.
 */
package com.dornerio.tbapp.repo.repositories.payment

import analytics.events.BnplEligibilityInfo
import app.config.AppPreferences
import app.database.dao.BnplEligibilityDao
import payment.BasePaymentService
import com.dornerio.tbapp.database.AppDatabase
import com.dornerio.tbapp.models.bnpl.BNPLEligibility
import com.dornerio.tbapp.models.bnpl.BNPLEligibilityResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class BnplEligibilityRepo : BaseRepo() {
    private var basePaymentService: BasePaymentService = retrofit.create(BasePaymentService::class.java)

    private val eligibilityDao: BnplEligibilityDao by lazy {
        AppDatabase.getInstance().bnplEligibilityDao
    }

    private fun toEligibilityInfo(response: BNPLEligibilityResponse) :BnplEligibilityInfo{
        val goalId = AppPreferences.getSelectedGoalId()
        val targetInfoList: MutableList<String> = mutableListOf()
        AppPreferences.getTargetInfoList()?.forEach { 
            targetInfoList.add(it.title.getOrNull(0)?.value ?: "Null")
        }
        // A null or empty state is reported as not_eligible and a missing amount as 0. A target
        // whose title has no first entry is listed as the text Null, so titles A and none join to
        // "A, Null".
        val state = if(response.simplEligibility?.state.isNullOrEmpty()) "not_eligible" else response.simplEligibility?.state.toString()
        val eligibleAmount = response.simplEligibility?.eligibleAmount ?: 0
        val targetInfo = targetInfoList.joinToString()
        return BnplEligibilityInfo("Home", goalId, state, eligibleAmount, targetInfo)
    }

    private suspend fun storeUserBnplEligibility(response: BaseResponse<BNPLEligibilityResponse>): BnplEligibilityInfo?{
        val data  = response.data
        // A failed or empty response returns null before anything is written, so the force-check
        // flag stays as it was.
        if (!response.success || data == null) {
            return null
        }
        AppPreferences.saveForceCheckBnplEligibility(false)
        val simplBNPLEligibility = data.simplEligibility
        val bnplEligibilities  = mutableListOf<BNPLEligibility>()
        // Stamping the row with the current token is what lets later calls in the same session
        // skip the fetch.
        simplBNPLEligibility?.let { bnplEligibility ->
            bnplEligibilities.add(
                BNPLEligibility(
                    bnplName = "simpl",
                    eligibleAmount = bnplEligibility.eligibleAmount,
                    redirectionUrl = bnplEligibility.redirectionUrl,
                    state = bnplEligibility.state,
                    sessionToken = AppPreferences.getCurrentToken()
                )
            )
        }
        eligibilityDao.insertAll(bnplEligibilities)
       return toEligibilityInfo(data)
    }


    /**
     * Runs on ioDispatcher because it reads the database and preferences and makes a network call.
     */
    suspend fun getAndStoreUserBNPLEligibility(): BnplEligibilityInfo? = withContext(ioDispatcher) {
        val bnplEligibility = eligibilityDao.findByBnplName("simpl")
        val sessionToken = bnplEligibility?.sessionToken
        val currentToken = AppPreferences.getCurrentToken()
        val isForceCheck = AppPreferences.isForceCheckBnplEligibility()

        // With no cached row and no current token, both sides are null and the fetch is skipped as
        // well. Null is also what a failed fetch returns, so callers cannot tell the two cases
        // apart.
        if(currentToken == sessionToken && !isForceCheck) {
            return@withContext null
        }
        var fingerPrint  = AppPreferences.getSimplBnplFingerprint()
        return@withContext storeUserBnplEligibility(basePaymentService.fetchEligibility("simpl", fingerPrint, useFingerPrint = true))
    }

}

/*
 * Connects referral features to ReferralApi, which is created lazily from the inherited retrofit
 * instance, and to the stored referrer code. Sending a code and saving it both run on
 * ioDispatcher. The referral list is fetched through safeApiCall as a flow of ApiResult.
 */
package com.dornerio.tbapp.android.referral.domain

import app.config.AppPreferences
import app.referral.api.ReferralApi
import com.dornerio.tbapp.projection.ReferralDataProjection
import com.dornerio.tbapp.models.referral.allReferrals.ReferralData
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext

class ReferralRepoImpl : BaseRepo() {
    private val service by lazy { retrofit.create(ReferralApi::class.java) }

    /**
     * The return type is whatever updatePartial returns, computed on ioDispatcher.
     */
    suspend fun sendReferralCode(code: String) = withContext(ioDispatcher) {
        service.updatePartial(code)

    }

    suspend fun setReferredInPref(code: String) {
        withContext(ioDispatcher) {
            AppPreferences.saveReferrer(code)
        }
    }

    suspend fun getAllReferrals(): kotlinx.coroutines.flow.Flow<ApiResult<BaseResponse<ReferralData?>>> = safeApiCall(1) {
        service.getAllReferrals(ReferralDataProjection.projection)
    }


}

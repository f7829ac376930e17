/*
 * Loads super card data by passing a SuperCardRequest's filter and paging fields to
 * getQuataTecProgress on GoalApi, on the IO dispatcher. It returns only the response's data field.
 */
package com.dornerio.tbapp.repo.repositories.tb_super.quataTec

import app.api2.GoalApi
import com.dornerio.tbapp.projection.SuperCardDataProjection
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardData
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import supercardrepo.SuperCardRepo

class QuataTecRepoImpl: BaseRepo(), SuperCardRepo {
    /**
     * Because this is lazy, the Retrofit service is created on first use rather than when the
     * repository is built.
     */
    private val api by lazy {
        getRetrofit().create(GoalApi::class.java)
    }

    override suspend fun getQuataTec(request: SuperCardRequest): SuperCardData {
       // The caller is suspended until the request finishes, and the block's last expression
       // becomes the result.
       return withContext(ioDispatcher) {
           // The arguments are positional, so their order must match the API method's parameters.
           // The empty string and the projection fill the last two parameters.
           val response =
               api.getQuataTecProgress(
                   request.includeEnrolled,
                   request.onlyEnrolled,
                   request.isRecommended,
                   request.onlyCurrentGoal,
                   request.excludeCurrentGoal,
                   request.limit,
                   request.skip,
                   request.targetIds,
                   "",
                   SuperCardDataProjection.Companion().projection
               )

           response.data

       }
    }
}

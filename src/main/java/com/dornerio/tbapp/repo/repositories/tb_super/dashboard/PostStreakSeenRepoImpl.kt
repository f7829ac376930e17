/*
 * Reports that a goal's streak was seen, sending the request's goal id and type to StreakSeenApi
 * as the StreakSeenRepo implementation.
 */
package com.dornerio.tbapp.repo.repositories.tb_super.dashboard

import streakapi.StreakSeenApi
import com.dornerio.tbapp.models.tb_super.postPurchase.request.StreakSeenRequest
import com.dornerio.tbapp.models.testbookSelect.response.EmptyResponse
import com.dornerio.tbapp.network.BaseRepo
import streakrepo.StreakSeenRepo

class PostStreakSeenRepoImpl: BaseRepo(), StreakSeenRepo {
    private val api = getRetrofit().create(StreakSeenApi::class.java)

    override suspend fun postStreakSeen(request: StreakSeenRequest): EmptyResponse {
        // The !! after await throws a NullPointerException on a null result instead of returning
        // null.
        return safeAsync {
            api.postStreakSeen(goal_id = request.goalId,
                streak_type = request.type)
        }.await()!!
    }
}

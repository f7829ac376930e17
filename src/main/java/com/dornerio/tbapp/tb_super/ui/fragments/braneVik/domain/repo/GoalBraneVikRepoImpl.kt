/*
 * Fetches goal page data and book lists over the network, each call switching to ioDispatcher so
 * callers may suspend from the main thread. Both services are Retrofit interfaces created from the
 * retrofit instance of BaseRepo. The goal call asks only for selected fields, and the book call
 * pages through results by page and limit.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.braneVik.domain.repo

import com.dornerio.tbapp.models.norreRen.SmartBookListDataResponse
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.withContext
import app.api2.GoalApi
import app.api2.BooksApi
import com.dornerio.tbapp.projection.SmartBookListDataResponseProjection

class GoalBraneVikRepoImpl : BaseRepo() {

    private val norreRenService = retrofit.create(BooksApi::class.java)

    private val superCommonService =
        retrofit.create(GoalApi::class.java)

    suspend fun getBooksPIdsByGoalId(goalId: String): GoalResponse {
        return withContext(ioDispatcher) {
            // The JSON projection asks only for the goal's title and books fields, which keeps the
            // response small.
            val propertiesToFetch = "{\"goal\":{\"properties\":{\"title\":1,\"books\":1}}}"
            superCommonService.getGoalPageData(
                goalId,
                propertiesToFetch,
                false
                )
        }
    }

    suspend fun getAllBooksByPIds(
        pIds: String?,
        page: Int,
        limit: Int
    ): BaseResponse<SmartBookListDataResponse> {
        return withContext(ioDispatcher) {
            // Arguments are positional, so their order must match BooksApi.getBooksList; pIds is
            // passed through even when null.
            norreRenService.getBooksList(
                "book",
                "",
                pIds,
                false,
                "",
                page,
                limit,
                SmartBookListDataResponseProjection.Companion().projection
            )
        }
    }
}

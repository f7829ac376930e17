/*
 * Loads one page of reviews for a goal by handing the request to the inherited safeApiCall and
 * returning its result as a flow.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import app.api2.GalveVanService
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.reviews.GoalReviews
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.network.BaseRepo
import kotlinx.coroutines.flow.Flow

class GoalReviewsRepo : BaseRepo(){
    private val reviewsService = retrofit.create(GalveVanService::class.java)

    suspend fun getGoalReviews(goalId: String, page: Int, limit: Int): Flow<ApiResult<BaseResponse<GoalReviews>>>{
        // Page and limit are passed to the service unchanged, with no range check here, and the
        // response arrives wrapped in ApiResult.
        return safeApiCall { reviewsService.getGoalReviews(goalId, page , limit) }
    }
}

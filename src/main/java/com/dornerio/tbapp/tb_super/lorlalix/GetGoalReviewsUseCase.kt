/*
 * Adapts the repository's goal-review API results into action results: fetchGoalReviews returns a
 * cold flow that calls the repository only when collected, and passes each upstream value to
 * GoalReviewsCollector for mapping.
 */
package com.dornerio.tbapp.tb_super.lorlalix

import com.dornerio.tbapp.models.common.ActionResult
import com.dornerio.tbapp.models.galveVan.response.BaseResponse
import com.dornerio.tbapp.models.tb_super.reviews.GoalReviews
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.repo.repositories.tb_super.GoalReviewsRepo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GetGoalReviewsUseCase {
    private val repo = GoalReviewsRepo()
    suspend fun fetchGoalReviews(goalId: String, page: Int, limit: Int): Flow<ActionResult<GoalReviews>> = flow {
        repo.getGoalReviews(goalId, page, limit).collect(GoalReviewsCollector(this))
    }

    class GoalReviewsCollector(private val collector: FlowCollector<ActionResult<GoalReviews>>) : FlowCollector<ApiResult<BaseResponse<GoalReviews>>> {
        override suspend fun emit(value: ApiResult<BaseResponse<GoalReviews>>) {
            // A failed call, a response with success false, null data or null studentReviews all
            // emit the same error, so callers cannot tell these cases apart.
            if (value is ApiResult.Success && value.data.success && value.data.data != null && value.data.data?.studentReviews != null) {
                // The !! holds because data was checked for null in the condition above.
                collector.emit(ActionResult.Success(value.data.data!!))
            } else {
                collector.emit(ActionResult.Error(true, "Goal Reviews null"))
            }
        }
    }

}

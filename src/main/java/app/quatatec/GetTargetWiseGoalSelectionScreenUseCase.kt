/*
 * Builds the goal selection screen model inside a cold flow. It makes up to three calls to the
 * quataTec use case and one to the suggested targets use case, one after another. Each section is
 * set on a single mutable model only when its data is present, except recommended goals, which are
 * always set. The filled model is emitted once, after every call finishes.
 */
package app.quatatec

import app.targets.SuggestedTargetsUseCase
import com.dornerio.tbapp.base_tb_super.quataTec.data.PurchasedGoalsUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.RecentGoalsUIModel
import com.dornerio.tbapp.base_tb_super.targets.SuggestedTargetsUIModel
import com.dornerio.tbapp.models.tb_super.superCard.SuperCardRequest
import com.dornerio.tbapp.resource_module.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetTargetWiseGoalSelectionScreenUseCase(
    private val getQuataTecUseCase: GetQuataTecUseCase,
    private val getSuggestedTargetUseCase: SuggestedTargetsUseCase,
    private val getGoalFacultiesByGoalIdsUseCase: GetGoalFacultiesByGoalIdsUseCase
) {
    /**
     * The flow is cold, so all fetches run again on each collection, and nothing is emitted before
     * they all return.
     */
    suspend operator fun invoke(): Flow<TargetWiseGoalSelectionUIModel> = flow {
        val targetWiseGoalSelectionUIModel = TargetWiseGoalSelectionUIModel()

        // Purchased Goal items
        val purchasedGoals = getQuataTecUseCase(
            SuperCardRequest(
                isRecommended = false,
                hasFaculties = false,
                isPurchased = true,
                size = 20
            )
        )
        // Null (a failed fetch) and an empty list are treated alike; for example, zero purchased
        // goals triggers the recent-goals request of size 1 instead.
        if (!purchasedGoals.isNullOrEmpty()) {
            targetWiseGoalSelectionUIModel.purchasedGoalsUIModel = PurchasedGoalsUIModel(
                R.string.your_coachings_title,
                purchasedGoals
            )
        } else {
            // Recent Goal items, only loaded when there are no purchased goals
            val recentGoals = getQuataTecUseCase(
                SuperCardRequest(
                    isRecommended = false,
                    hasFaculties = false,
                    isPurchased = false,
                    getRecent = true,
                    isFavourite = false,
                    size = 1
                )
            )
            if (!recentGoals.isNullOrEmpty()) {
                targetWiseGoalSelectionUIModel.recentGoalsUIModel = RecentGoalsUIModel(
                    R.string.recently_visited,
                    recentGoals
                )
            }
        }

        // Recommended Goal items
        val recommendedGoals = getQuataTecUseCase(
            SuperCardRequest(
                isRecommended = true,
                hasFaculties = false,
                isPurchased = false,
                isFavourite = true,
                size = 10
            )
        )

        // Set even when the fetch failed, so this section may carry a null list.
        targetWiseGoalSelectionUIModel.recommendedGoalsUIModel = RecommendedGoalsUIModel(
            R.string.recommended_goals_title,
            recommendedGoals
        )

        // Suggested Target items
        val suggestedTargets = getSuggestedTargetUseCase.fetchSuggestedTargets()
        // On null or empty, the suggested target field is left as the model's constructor set it.
        if (!suggestedTargets.isNullOrEmpty()) {
            targetWiseGoalSelectionUIModel.suggestedTargetUIModel = SuggestedTargetsUIModel(
                R.string.more_targets_title,
                suggestedTargets
            )
        }

        // There is a single emission per collection, after which the flow completes.
        emit(targetWiseGoalSelectionUIModel)
    }

    companion object
}

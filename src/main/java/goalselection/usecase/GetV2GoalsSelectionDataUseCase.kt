/*
 * Builds the goal-selection screen model by starting the goals, recommended-goals and sale-banner
 * requests, then awaiting them and combining them with category tags and purchased goals. Any
 * exception along the way is printed and turns the whole result into null.
 */
package goalselection.usecase

import app.config.AppPreferences
import com.dornerio.tbapp.analytics.RemoteConfigManager2
import com.dornerio.tbapp.models.tb_super.goalSelection.GoalSelectionUIModel
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.TellaNiaRepo

class GetV2GoalsSelectionDataUseCase(private val preLandingRepo: TellaNiaRepo) {

    /**
     * The number of recommended goals to ask for comes from remote config and is converted with
     * toInt().
     */
    suspend operator fun invoke(goalId: String?, goalType: String?): GoalSelectionUIModel? = try {
        val goalsSelectionRecommendedGoalsLimit = RemoteConfigManager2.getInstance()
            .getGoalSelectionRecommendedGoalsLimit().toInt()

        // These three calls return deferred results that are awaited only further down, so the
        // requests can overlap with the category-tag fetch.
        val v2GoalsDeferred = preLandingRepo.getGoals()

        val v2RecommendedGoalsDeferred = preLandingRepo.getGoalsCardWithSubDataAsync(
            count = goalsSelectionRecommendedGoalsLimit
        )

        val sid = AppPreferences.getUserId()
        val banners = preLandingRepo.getSaleBannersAsync("", "")

        // Any result other than Success, or a missing tags list, gives an empty filter list
        // instead of failing.
        val categoryList  = (preLandingRepo.getGoalCategoryFilterTags() as? RequestResult.Success)?.data?.data?.tags ?: listOf()

        val v2GoalsWithTestModulesResponse = v2GoalsDeferred.await()
        // A missing goals response becomes an empty list. A missing recommended response stays
        // null in the model.
        val allGoals = v2GoalsWithTestModulesResponse?.data?.categoryGoals ?: emptyList()
        val v2RecommendedGoalsWithTestModulesResponse = v2RecommendedGoalsDeferred.await()
        // Only goals the user is not subscribed to are recommended
        val v2RecommendedGoals = v2RecommendedGoalsWithTestModulesResponse?.data?.quataTec?.filterNot { goal -> goal.isSubscribed == true}
        GoalSelectionUIModel(
            saleBanners = banners.await(),
            categoryFilters = categoryList.toMutableList(),
            purchasedGoals = preLandingRepo.getPurchasedGoals(),
            recommendedGoals = v2RecommendedGoals,
            allGoals = allGoals
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

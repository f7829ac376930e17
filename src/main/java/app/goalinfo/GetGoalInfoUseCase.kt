/*
 * Fetches a goal's details and its best coupon, stores the goal and the first coupon in shared
 * singletons, and maps the goal's properties into a GoalMeta; any exception along the way makes
 * the result null.
 */
package app.goalinfo

import app.config.GoalRepository
import goals.GoalMeta
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem
import com.dornerio.tbapp.prefs.SuperCouponSingleton
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo

class GetGoalInfoUseCase(private val repository: AlnoLiaPageRepo) {
    suspend fun getGoalInfo(goalId: String, source: String): GoalMeta? {
        try {
            val goalResponse = repository.getGoalDetails(goalId, source)
            val data = goalResponse.data
            // Fetched even when the details call reports failure, and a throw here also discards
            // the goal, since every exception returns null.
            val coupons = repository.getBestCoupon(goalId).data
            val goal = data.goal
            // The goal is stored only on success, yet a GoalMeta is still built and returned
            // either way.
            if (goalResponse.success)
                GoalRepository.saveGoal(goal)
            if (!coupons.coupons.isNullOrEmpty())
                SuperCouponSingleton.addOrUpdateCoupon(goalId, coupons.coupons.first())
            // Null when the goal has no curriculum PDF URL.
            val resourceList = goal.goalProperties?.currPdf?.url?.let {
                // The curriculum name is evaluated but not passed to the item
                if (goal.goalProperties?.currPdf?.name.isNullOrEmpty()) goal.goalProperties?.title
                else goal.goalProperties?.currPdf?.name
                SuperCurriculumItem(goal.currPdf?.toList())
            }
            // Keeps only partners whose plan is exactly payIn3.
            val payIn3Partners = goal.goalProperties?.allowedPaymentPartners?.filter { it.plan == "payIn3" }

            return GoalMeta(goal.goalId,
                goal.goalProperties?.title ?: "",
                goal.goalProperties?.pitchNumbers,
                goal.goalProperties?.faqs,
                goal.goalProperties?.icon,
                resourceList,
                payIn3Partners, goal.goalProperties?.weGoalCategory)
        }catch (e: Exception){
            return null
        }
    }
}

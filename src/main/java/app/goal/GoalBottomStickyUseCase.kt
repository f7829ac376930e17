/*
 * Gets a goal's bottom-sticky data from the page repository. It returns null if the goal id is
 * null, if the request throws, or if the goal has no properties.
 */
package app.goal

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo

class GoalBottomStickyUseCase(private val alnoLiaPageRepo: AlnoLiaPageRepo) {
    suspend fun fetchBottomSticky(goalId: String?): GoalBottomStickyData? {
        try {
            val goalResponse: GoalResponse = alnoLiaPageRepo.getGoalBottomStickyData(goalId!!)
            return goalResponse.data.goal.goalProperties?.bottomSticky
        }
        catch (e: Exception) {
            return null;
        }
    }
}

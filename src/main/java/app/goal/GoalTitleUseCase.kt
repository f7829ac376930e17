/*
 * Gets a goal's title from the page repository. A null goal id, a failing request or missing goal
 * properties all give null instead of an exception.
 */
package app.goal

import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo

class GoalTitleUseCase(private val alnoLiaPageRepo: AlnoLiaPageRepo) {
    suspend fun fetchTitle(goalId: String?): String? {
        try {
            val goalResponse: GoalResponse = alnoLiaPageRepo.getGoalTitle(goalId!!)
            return goalResponse.data.goal.goalProperties?.title
        } catch (e: Exception) {
            return null
        }
    }
}

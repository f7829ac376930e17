/*
 * Fetches the subscription options for a goal. It returns the data whenever the response reports
 * success, even if that data is null, and returns null on failure or after printing the trace of a
 * thrown exception.
 */
package welrira

import com.dornerio.tbapp.models.tb_super.goalpage.GoalSubscriptionsResponseData
import com.dornerio.tbapp.repo.repositories.tb_super.AlnoLiaPageRepo

class GetWelriRaGoalSubscriptionsUseCase(private val alnoLiaPageRepo : AlnoLiaPageRepo) {
    suspend operator fun invoke(goalId: String): GoalSubscriptionsResponseData? = try {
        alnoLiaPageRepo.getGoalSubscriptions(goalId).let {
            if (it.success){
                it.data
            } else {
                null
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

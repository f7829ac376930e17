/*
 * Loads goal data with the dashboard field list, passing false for the studentGoalData flag.
 */
package app.repo.supernotes

import com.dornerio.tbapp.models.tb_super.goalpage.GoalResponse

/**
 * Fetch goal response
 */
suspend fun GalraVelDashboardRepo.fetchGoalResponse(
    goalId: String
): GoalResponse {
    return getSuperCommonService().getGoalData(
        goalId = goalId,
        fields = getDashboardFields(),
        studentGoalData = false
    )
}

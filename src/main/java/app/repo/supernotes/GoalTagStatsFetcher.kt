/*
 * Loads goal tag stats for the repo's current goal id through its goalService.
 */
package app.repo.supernotes

import com.dornerio.tbapp.models.tb_super.tag_stats.GoalTagStatsResponse

// Wraps the raw getGoalTagStatsByLanguage() response.
internal class GoalTagStatsFetcher(private val repo: GalraVelCourseRepo) {
    /**
     * Passes an empty second argument and returns the response as is, with no null handling here.
     */
    suspend fun fetch(): GoalTagStatsResponse =
        repo.goalService.getGoalTagStatsByLanguage(repo.getGoalId(), "")
}

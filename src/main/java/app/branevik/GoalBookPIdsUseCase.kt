package app.branevik

import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.domain.repo.GoalBraneVikRepoImpl
import com.dornerio.tbapp.tb_super.ui.fragments.braneVik.models.GoalBooksResponse
import kotlin.coroutines.cancellation.CancellationException

class GoalBookPIdsUseCase(private val repo: GoalBraneVikRepoImpl) {
    /**
     * Returns null both when the response is unsuccessful and when the call fails, so callers
     * cannot tell the two apart.
     */
    suspend fun fetchGoalBookIds(goalId: String): GoalBooksResponse? {
        return try {
            val response = repo.getBooksPIdsByGoalId(goalId)
            if (response.success) {
                val list = response.data.goal.goalProperties?.books
                // A missing goal title becomes an empty string, while missing books stay null.
                GoalBooksResponse(list, response.data.goal.goalProperties?.title ?: "")
            } else {
                null
            }
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }
    }
}

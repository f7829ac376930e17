/*
 * Fetches one page of recommended tests for a goal, returning the data only when the response
 * reports success with non-null data, and null otherwise or when the call throws.
 */
package welrira

import com.dornerio.tbapp.models.exam.examScreen.RecommendedTestExamScreen
import com.dornerio.tbapp.repo.repositories.WelriRaRepo

class GetCalviVikUseCase(private val repo: WelriRaRepo) {

    suspend operator fun invoke(goalId: String, page : Int, pageSize : Int): RecommendedTestExamScreen? = try {
        repo.getTestsForTarget(goalId , page , pageSize).let {
            if (it.success && it.data != null){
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

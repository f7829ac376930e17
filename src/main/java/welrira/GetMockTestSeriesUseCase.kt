/*
 * Fetches mock test series for a goal, always requesting page 0 with a size of 3. It returns the
 * data only on success with non-null data, and null otherwise or when the call throws.
 */
package welrira

import com.dornerio.tbapp.models.exam.examEntitiesResponse.TestSeriesList
import com.dornerio.tbapp.repo.repositories.WelriRaRepo

class GetMockTestSeriesUseCase(private val repo: WelriRaRepo) {

    suspend operator fun invoke(goalId: String): TestSeriesList? = try {
        repo.getMockTestSeries(goalId, 0, 3).let {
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

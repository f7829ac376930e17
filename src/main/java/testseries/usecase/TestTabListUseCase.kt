package testseries.usecase

import app.testseries.repo.TestSeriesRepoImpl
import com.dornerio.tbapp.network.RequestResult

/**
 * Feeds the goal's test series tabs: the whole list for a goal, and the items of one tab page of
 * the previous year papers (first tab) or of the test series (second tab).
 */
class TestTabListUseCase(private val testSeriesRepo: TestSeriesRepoImpl) {

    suspend fun fetchAllList(goalId: String): RequestResult<List<Any>> {
        return try {
            RequestResult.Success(testSeriesRepo.fetchDetails(goalId))
        } catch (e: Exception) {
            RequestResult.Error(e)
        }
    }

    fun getTestTabs(pos: Int): List<Any> = testSeriesRepo.fetchPage(pos)

    fun getTestTabsById(pos: Int): List<Any> = testSeriesRepo.fetchSection(pos)
}

/*
 * Fetches an EMI page from the repository, either by goal alone or by goal, class and bundle, and
 * wraps the outcome in a RequestResult.
 */
package emi.usecase

import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.emistandalone.data.model.EMIPageModel
import app.emi.repo.EmiRepository

class EmiUseCase(private val emiRepo: EmiRepository) {
    suspend fun invoke(goalId: String): RequestResult<EMIPageModel> {
        return mockAPI { emiRepo.getEmiPage(goalId) }
    }

    suspend fun invoke(
        goalId: String,
        classId: String,
        bundle: String
    ): RequestResult<EMIPageModel> {
        return mockAPI { emiRepo.getEmiPageDetailed(goalId, classId, bundle) }
    }

    /**
     * The block's result becomes Success only when its list is non-empty. An empty list becomes an
     * Error with the message "no data", and any Exception thrown by the block becomes an Error
     * carrying it.
     */
    private suspend fun mockAPI(block: suspend () -> EMIPageModel): RequestResult<EMIPageModel> =
        try {
            // the loading state is built but never handed out
            RequestResult.Loading(EMIPageModel())

            val mockData = block()
            if (mockData.list.isNotEmpty()) {
                RequestResult.Success(mockData)
            } else {
                RequestResult.Error(Exception("no data"))
            }
        } catch (e: Exception) {
            RequestResult.Error(e)
        }
}

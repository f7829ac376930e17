/*
 * Asks the repository about a goal ID and turns the HTTP reply into a RequestResult<Boolean>. A
 * status of 400 or above, or a reply with no goal ID, gives Success(false). Only a thrown
 * exception gives Error.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.network.RequestResult

class GetGoalIdInfoUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl) {

    suspend operator fun invoke(
        goalId: String,
    ): RequestResult<Boolean> {
        try {
            val response = masterclassSeriesRepo.getGoalIdInfo(goalID = goalId)

            if (response.code() >= 400) {
                return RequestResult.Success(false)
            }

            val body = response.body()
            // A null body, data or goal falls into the false branch the same as an empty goal ID.
            if (body?.data?.goal?.goalId.isNullOrEmpty()) {
                return RequestResult.Success(false)
            } else {
                return RequestResult.Success(true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return RequestResult.Error(e)
        }
    }
}

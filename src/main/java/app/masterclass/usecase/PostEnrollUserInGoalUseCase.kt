/*
 * Asks the repository to enroll the user in the goal at the given URL, returning true on success
 * or an Error for a failed response or thrown exception.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.network.RequestResult

class PostEnrollUserInGoalUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl) {
    suspend operator fun invoke(goalUrl: String): RequestResult<Boolean> {
        try {
            val response = masterclassSeriesRepo.enrollInGoal(goalUrl)
            return if (response?.success == true) {
                RequestResult.Success(true)
            } else {
                // A null response or a missing message produces an Exception with a null message.
                RequestResult.Error(Exception(response?.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return RequestResult.Error(e)
        }

    }
}

/*
 * Checks a grouping tag by reading only the HTTP status of the repository call, without looking at
 * the body. A status of 400 or above gives Success(false), any lower code gives Success(true), and
 * a thrown exception gives Error.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.network.RequestResult

class GetGroupingTagInfoUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl) {

    suspend operator fun invoke(
        tag: String,
    ): RequestResult<Boolean> {
        try {
            val response = masterclassSeriesRepo.getGroupingTagInfo(groupingTagID = tag)

            if (response.code() >= 400) {
                return RequestResult.Success(false)
            }

            return RequestResult.Success(true)

        } catch (e: Exception) {
            e.printStackTrace()
            return RequestResult.Error(e)
        }
    }
}

/*
 * Passes the chosen group tag id to the SeriesSubmitter and then posts it through the repository,
 * returning a RequestResult.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.network.RequestResult

class PostSelectedGroupTagIdUseCase(
    private val masterclassSeriesRepo: MasterclassSeriesRepoImpl,
    private val setSelectedGroupTagIDUseCase: SeriesSubmitter
) {

    suspend operator fun invoke(groupTagId: String): RequestResult<Boolean> {
        try {
            // Submission comes first and is not undone, so it stands even when the post fails; if
            // submit throws, the post is skipped and the exception is returned as an Error.
            setSelectedGroupTagIDUseCase.submit(groupTagId)
            val response = masterclassSeriesRepo.postSelectedGroupTagId(groupTagId)
            return if (response?.success == true) {
                RequestResult.Success(true)
            } else {
                RequestResult.Error(Exception(response?.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return RequestResult.Error(e)
        }
    }
}

/*
 * Fetches one page of lessons for a series ID and maps the repository's success flag to Success,
 * which carries a possibly null list. An unsuccessful flag or any thrown exception becomes Error.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassLanding.masterclassLessonItem.MasterclassLessonItem
import com.dornerio.tbapp.network.RequestResult

class GetMasterclassRecentLessonsByMasterclassSeriesIDUseCase(private val masterclassSeriesRepo: MasterclassSeriesRepoImpl){
    suspend operator fun invoke(mcSeriesId: String, page: Int, limit: Int): RequestResult<List<MasterclassLessonItem>?> {
        try {
            // The second and third arguments are fixed for every call, while page and limit pass
            // through unchanged.
            val resultData = masterclassSeriesRepo.getMasterclassLessonByMcSeriesID(mcSeriesId, true, null, page, limit)
            return if (resultData.success) {
                RequestResult.Success(resultData.data?.lessons)
            } else {
                RequestResult.Error(Exception("Request Failure"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return RequestResult.Error(e)
        }
    }
}

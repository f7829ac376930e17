/*
 * Turns the repository's remind-me call into a RequestResult: a response flagged successful
 * becomes Success, while a failed response or any thrown exception becomes Error.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.domain.repo.MasterclassSeriesRepoImpl
import com.dornerio.tbapp.models.masterclassmodule.remind.RemindMeModel
import com.dornerio.tbapp.network.RequestResult

class SetUnsetRemindMeUseCase(
    private val masterclassSeriesRepo: MasterclassSeriesRepoImpl
) {

    suspend operator fun invoke(
        masterclassSeriesId: String? = null,
        lessonId: String,
        unset: Boolean,
        sendNotification: Boolean = false
    ): RequestResult<RemindMeModel> {
        return try {
            // The unset flag picks the action string, true giving "unset" and false giving "set";
            // a null series id is passed on unchanged.
            val response = masterclassSeriesRepo.remindMe(masterclassSeriesId, lessonId, if (unset) "unset" else "set", sendNotification)
            when {
                response.success -> RequestResult.Success(response)
                else ->
                    RequestResult.Error(Exception(response.message))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return RequestResult.Error(e)
        }
    }

    companion object
}

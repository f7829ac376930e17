/*
 * Submits a file URL through the repository and reports the outcome as a one-item flow that runs
 * only when collected. It emits either a Success carrying the response or an Error with a readable
 * message.
 */
package app.assignment.usecase

import app.assignment.repository.AssignmentRepository
import app.errors.NetworkUtils
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.assignmentModule.data.model.submitModel.SubmitFileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SendFileToTbServerUseCase(private val assignmentRepoI: AssignmentRepository) {
    suspend operator fun invoke(
        goodId: String,
        tbSubmissionId: String,
        fileUrl: String,
        goodCreatorId: String,
        assignType: String
    ): Flow<RequestResult<Any>> {
        return runAsFlow {
            assignmentRepoI.submitFile(goodId, tbSubmissionId, fileUrl, goodCreatorId, assignType)
        }
    }

    suspend fun runAsFlow(
        block: suspend () -> SubmitFileModel
    ): Flow<RequestResult<Any>> = flow {
        try {
            val response = block()
            // Only an explicit true counts as success; false or a null flag takes the error
            // branch.
            if (response.success == true) {
                RequestResult.Success(response).also { emit(it) }
            } else {
                // A null or blank server message falls back to the fixed failure text, so the
                // Error always has a message.
                val message = response.message
                RequestResult.Error<Any>(
                    Throwable(
                        if (message.isNullOrBlank()) "Uploading Failed" else message
                    )
                ).also { emit(it) }
            }
        } catch (e: Exception) {
            // The message comes from NetworkUtils.parseErrorMessage, and the original exception is
            // kept as the cause.
            val error = NetworkUtils.parseErrorMessage(e)
            RequestResult.Error<Any>(Exception(error, e)).also { emit(it) }
        }
    }

}

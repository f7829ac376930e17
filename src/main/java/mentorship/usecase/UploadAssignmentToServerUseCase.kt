/*
 * Uploads a multipart file part for an assignment through the repository and delivers the result
 * as a single-item flow.
 */
package mentorship.usecase

import com.dornerio.tbapp.mentorship.data.repo.MentorshipRepoImpl
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class UploadAssignmentToServerUseCase(private val repo: MentorshipRepoImpl) {


    suspend operator fun invoke(
        assignmentId: String,
        part: MultipartBody.Part
    ): Flow<RequestResult<Any>> = uploadFileToGoogleServer {
        repo.uploadFileToServer(assignmentId, part)
    }


    /**
     * Runs the block only when the flow is collected and emits its RequestResult. Any Exception it
     * throws is wrapped in RequestResult.Error, so collectors get one item instead of an
     * exception.
     */
    suspend fun uploadFileToGoogleServer(block: suspend () -> RequestResult<Boolean>): Flow<RequestResult<Any>> = flow {
        try {
            val result = block()
            emit(result)
        } catch (e: Exception) {
            emit(RequestResult.Error(e))
        }
    }

}

/*
 * Uploads a multipart file to the given URL through the repository and reports the result as a
 * one-item flow that runs only when collected.
 */
package app.assignment.usecase

import app.assignment.repository.AssignmentRepository
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadCompleteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class UploadFileToGoogleUseCase(private val assignmentRepoI: AssignmentRepository) {
    suspend operator fun invoke(
        uploadUrl: String,
        contentType: String,
        image: MultipartBody.Part
    ): Flow<RequestResult<Any>> {
        return runAsFlow {
            assignmentRepoI.uploadFile(uploadUrl, contentType, image)
        }
    }

    suspend fun runAsFlow(
        block: suspend () -> UploadCompleteResponse
    ): Flow<RequestResult<Any>> = flow {
        try {
            val response = block()
            // Success carries an empty string rather than the response. A false flag yields an
            // Error with a fixed message.
            if (response.success) RequestResult.Success("").also { emit(it) }
            else RequestResult.Error<Any>(Throwable("Uploading Failed")).also { emit(it) }
        } catch (e: Exception) {
            // Exceptions are emitted unchanged, without the message parsing the submit use case
            // applies.
            RequestResult.Error<Any>(e).also { emit(it) }
        }
    }

}

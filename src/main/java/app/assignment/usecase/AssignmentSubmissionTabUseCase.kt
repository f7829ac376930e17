/*
 * Uploads a file through the repository and emits one RequestResult. It is a Success carrying the
 * UploadFile only when its data field is non-null, and an Error otherwise.
 */
package app.assignment.usecase

import app.assignment.repository.AssignmentRepository
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.assignmentModule.data.model.UploadFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssignmentSubmissionTabUseCase(private val repository: AssignmentRepository){


    private suspend fun getUploadAPI(uploadAsgnFile:suspend () -> UploadFile):Flow<RequestResult<UploadFile>> = flow {
        try{
            val file = uploadAsgnFile()
            val result = if(file.data!=null){
                RequestResult.Success(file)
            }
            else {
               // A response with no data counts as a failure even though the upload call returned
               // normally.
               RequestResult.Error(Exception("no data"))
            }

            emit(result)
        }

        catch (e:Exception){
            // Exceptions from the upload become an Error emission instead of propagating to the
            // collector.
            emit(
                RequestResult.Error(e)
            )
        }

    }

    suspend operator fun invoke(fileName:String,contentType:String,url:String) = getUploadAPI{ repository.uploadFile(fileName,contentType,url) }
}

/*
 * Fetches an assignment summary for one assignment and student and emits one RequestResult, a
 * Success after a 500 ms wait or an Error.
 */
package app.assignment.usecase

import app.assignment.repository.AssignmentRepository
import com.dornerio.tbapp.models.select.assignment.summary.AssignmentSummary
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.cancellation.CancellationException

class AssignmentSummaryUseCase(private val repository: AssignmentRepository){


    suspend fun getData(fetchSummary:suspend () -> AssignmentSummary):Flow<RequestResult<Any>> = flow{



        val result: RequestResult<Any> = try{

            val response = fetchSummary()

            // The wait runs only after a fetch that succeeds, because a throwing fetch jumps
            // straight to the catch blocks.
            delay(500)
        RequestResult.Success(response)
        }

        catch (e:CancellationException){
            // This catch must come before the Exception catch, since CancellationException is an
            // Exception. Without it, cancellation would be emitted as an Error.
            throw e
        }

        catch (e:Exception){
            RequestResult.Error(e)
        }
        emit(result)

    }


    suspend operator fun invoke(assignmentId:String,studentId:String) = getData { repository.fetchSummary(assignmentId,studentId) }
}

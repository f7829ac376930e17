/*
 * Fetches a dashboard response and emits a single RequestResult holding the status of one module.
 * The invoke operator binds the repository fetch for an assignment. getAssignmentProgress runs
 * that fetch and passes the class summary to findModuleProgress. Any exception thrown on this path
 * is emitted as an Error.
 */
package app.assignment.usecase

import app.assignment.repository.AssignmentRepository
import com.dornerio.tbapp.models.selvoLia.ClassSummary
import com.dornerio.tbapp.models.selvoLia.SelvoLiaDashboardResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentProgress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssignmentProgressUseCase(private val repository: AssignmentRepository){


    suspend fun getAssignmentProgress(moduleId:String,fetchProgress:suspend ()-> SelvoLiaDashboardResponse): Flow<RequestResult<Any>> = flow{

        try{

            val response = fetchProgress()

            val progress = progressFromDashboard(response,moduleId)

            emit(RequestResult.Success(progress))
        }

        catch (e:Exception){

            emit(RequestResult.Error(e))

        }


    }


    private fun progressFromDashboard(response: SelvoLiaDashboardResponse,moduleId: String):AssignmentProgress{
        // If data or its class summary is null, this cast throws, and getAssignmentProgress emits
        // the exception as an Error.
        return findModuleProgress(moduleId,response.data?.classSummary as ClassSummary)
    }


    /**
     * Scans sections in order and returns the first module whose id matches; sections with no
     * modules are skipped. A missing section list or no match gives "incomplete".
     */
    fun findModuleProgress(moduleId: String,classProgress:ClassSummary):AssignmentProgress{

        val sections = classProgress.sections ?:return AssignmentProgress("incomplete")
        for(section in sections){

            val modules = section.modules ?:continue

            for(module in modules){
                if(module.id==moduleId){
                    // A matching module with a null status throws here instead of falling back to
                    // "incomplete".
                    return AssignmentProgress(status = module.status!!)
                }
            }
        }

        return AssignmentProgress("incomplete")
    }


    suspend operator fun invoke(assignmentId:String,moduleId: String):Flow<RequestResult<Any>> = getAssignmentProgress(moduleId) { repository.fetchProgress(assignmentId) }

}

/*
 * Loads one assignment's details from the repository as a single-item flow that runs only when
 * collected. invoke hands the repository call to runAsFlow, which maps the response through
 * buildDetails and emits one Success, or one Error if the call or the mapping throws.
 */
package app.assignment.usecase

import app.assignment.repository.AssignmentRepository
import com.dornerio.tbapp.models.course.CourseModuleResponse
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.select.assignmentModule.data.model.AssignmentDetailsNecessary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AssignmentTabUseCase(private val assignmentRepoI: AssignmentRepository) {
    suspend operator fun invoke(
        classId: String,
        componentId: String
    ): Flow<RequestResult<Any>> {
        return runAsFlow {
            assignmentRepoI.getAssignment(classId, componentId)
        }
    }

    /**
     * Fills the constructor with defaults for missing values: multipleSubmissionsAllowed becomes
     * true, isTimedAssignment false, and duration and bufferSubmissionTime 0. isSkillCourse is
     * true only when basicClassInfo exists and its flag is true.
     */
    private fun CourseModuleResponse.buildDetails(): AssignmentDetailsNecessary {
        return AssignmentDetailsNecessary(

            isSkillCourse = data.basicClassInfo?.isSkillCourse == true,
            modelAnswerFile = data.entity.modelAnswerFile,
            multipleSubmissionsAllowed = data.entity.multipleSubmissionsAllowed ?: true,
            assignmentDuration = data.entity.assignmentDuration ?: 0,
            isTimedAssignment = data.entity.isTimedAssignment ?: false,
            tutorialUrl = data.entity.tutorialUrl,
            bufferSubmissionTime = data.entity.bufferTime ?: 0,
            instruction = data.entity.instruction
        )
            .also {
                // The remaining fields are set after construction and copied as they are, so each
                // stays null when the response lacks it.
                it.id = data?.entity?.id
                it.entityName = data?.entity?.entityName
                it.isMajor = data?.entity?.isMajor
                it.resource = data?.entity?.resource
                it.totalMarks = data?.entity?.totalMarks
                it.type = data?.entity?.type
                it.deadline = data?.entity?.deadline
                it.availableFrom = data?.entity?.availableFrom
                it.extraDays = data?.entity?.extraDays
                it.courseName = data?.basicClassInfo?.titles
            }
    }

    suspend fun runAsFlow(
        block: suspend () -> CourseModuleResponse
    ): Flow<RequestResult<Any>> = flow {
        try {
            // Mapping runs inside the try, so a failure in buildDetails is emitted as an Error,
            // just like a failed request.
            val response = block()
            RequestResult.Success(
                response.buildDetails()
            ).also {
                emit(it)
            }
        } catch (e: Exception) {
            RequestResult.Error<Any>(e).also {
                emit(it)
            }
        }
    }
}

/*
 * Fetches a subject's filtered schedule from the repository inside a cold flow, so the fetch runs
 * only when collected, and emits either one success result wrapping the schedule or one error
 * result.
 */
package app.daltevia.subjectdata

import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.repo.repositories.tb_super.DalteViaCurriculumRepo
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.models.CourseSubjectUIState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetSubjectDataUseCase(private val repo: DalteViaCurriculumRepo) {

    suspend fun getSubjectData(courseId: String, subjectId: String) = flow<RequestResult<CourseSubjectUIState>> {
        val subject = repo.getUnSelvoLiaFilteredSchedule(subjectId,courseId)
        emit(RequestResult.Success(CourseSubjectUIState(subject)))
    }.catch {
        // Any exception thrown upstream is emitted as an error result instead of reaching the
        // collector.
        emit(RequestResult.Error(it))
    }
}

package app.notes.pdf

import com.dornerio.tbapp.models.common.ActionResult
import com.dornerio.tbapp.models.common.entity.TemplatePDFRequest
import com.dornerio.tbapp.models.course.CourseModuleDetailsData
import com.dornerio.tbapp.network.ApiResult
import com.dornerio.tbapp.repo.repositories.notes.TemplatePDFRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Loads a notes template PDF's module details; each repository emission becomes one ActionResult,
 * a success only when the call and the body both succeeded with data.
 */
class TemplatePdfUseCase(private val repository: TemplatePDFRepository) {

    suspend fun fetchTemplatePdf(request: TemplatePDFRequest): Flow<ActionResult<CourseModuleDetailsData>> = flow {
        repository.getTemplatePDFContent(request).collect { value ->
            if (value is ApiResult.Success && value.data.success && value.data.data != null) {
                emit(ActionResult.Success(value.data.data!!))
            } else {
                emit(ActionResult.Error(true, "Template PDF null"))
            }
        }
    }
}

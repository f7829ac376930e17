/*
 * Wraps one call to GetMasterclassLessonsUseCase in a cold Flow. When collected, the flow emits a
 * single value: either Success holding a MasterclassDashboardLessonsUiState built from the
 * response's lessons, or Error if the call throws.
 */
package usecases

import com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardLessonsUiState
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetMasterclassLessonsByGroupTagIDForDashboardUseCase(
    private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase
) {

    companion object {
        const val PAGE_SIZE = 8
    }

    suspend operator fun invoke(groupTagId: String, examId: String, subjectId: String, page: Int = 2): Flow<RequestResult<MasterclassDashboardLessonsUiState>> {
        return flow<RequestResult<MasterclassDashboardLessonsUiState>> {
            // The fetch runs only when the flow is collected. A null response still yields
            // Success, with its lessons set to null rather than an Error.
            val responseData = getMasterclassLessonsUseCase.invoke(groupTagId = groupTagId, examId = examId, subjectId = subjectId, page = page)
            emit(
                RequestResult.Success<MasterclassDashboardLessonsUiState>(
                    MasterclassDashboardLessonsUiState(
                        lessons = responseData?.lessons
                    )
                )
            )
        }.catch {
            emit(RequestResult.Error(it))
        }
    }
}

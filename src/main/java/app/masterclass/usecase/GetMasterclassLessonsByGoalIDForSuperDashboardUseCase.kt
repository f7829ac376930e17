/*
 * Fetches one page of lessons for a goal, subject and topic through GetMasterclassLessonsUseCase
 * and wraps them as dashboard UI state in a single-emission Flow. The series ID is passed empty
 * and showLocked is sent as the sample-user flag.
 */
package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardLessonsUiState
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetMasterclassLessonsByGoalIDForSuperDashboardUseCase(
    private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase
) {

    suspend operator fun invoke(
        goalId: String,
        subjectId: String,
        topicId: String,
        page: Int = 2,
        showLocked: Boolean = true,
    ): Flow<RequestResult<MasterclassDashboardLessonsUiState>> {
        return flow<RequestResult<MasterclassDashboardLessonsUiState>> {
            val response = getMasterclassLessonsUseCase(
                seriesId = "",
                goalId = goalId,
                subjectId = subjectId,
                topicId = topicId,
                page = page,
                isSampleUser = showLocked,
            )

            // error and isLoading keep the state's defaults (null, true).
            val uiState = MasterclassDashboardLessonsUiState(response?.lessons, null, true)
            // A null response still emits Success, with null lessons, so callers must check the
            // list and not only the result type.
            emit(RequestResult.Success(uiState))

        }.catch {
            // Exceptions from the lessons call are emitted as Error carrying the original
            // throwable.
            emit(RequestResult.Error(it))
        }
    }

    companion object
}

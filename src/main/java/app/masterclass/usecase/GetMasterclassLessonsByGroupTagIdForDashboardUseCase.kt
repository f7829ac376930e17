package app.masterclass.usecase

import com.dornerio.tbapp.masterclass.v2.ui.dashboard.MasterclassDashboardLessonsUiState
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * The lessons of one masterclass grouping tag for a dashboard group row, as that row's UI state.
 * The date window is the caller's; the lessons service is asked by grouping tag only.
 */
class GetMasterclassLessonsByGroupTagIdForDashboardUseCase(
    private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase
) {

    suspend fun getLessons(
        groupTagId: String,
        fromDate: String,
        toDate: String
    ): Flow<RequestResult<MasterclassDashboardLessonsUiState>> {
        return flow<RequestResult<MasterclassDashboardLessonsUiState>> {
            val response = getMasterclassLessonsUseCase(
                seriesId = "",
                groupTagId = groupTagId,
            )
            emit(RequestResult.Success(MasterclassDashboardLessonsUiState(response?.lessons, null, true)))
        }.catch {
            emit(RequestResult.Error(it))
        }
    }
}

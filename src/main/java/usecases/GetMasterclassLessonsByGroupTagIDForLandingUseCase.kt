/*
 * Fetches lessons for a grouping tag through GetMasterclassLessonsUseCase and turns the response
 * into a MasterclassLandingUiState inside a cold Flow. Collecting it emits one value. That value
 * is either Success, with the lessons and the recommended grouping tags mapped to
 * MasterclassGroupingTag, or Error, with the exception thrown while fetching or mapping.
 */
package usecases

import app.masterclass.schedule.ScheduleHelper
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingUiState
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingTagLabel
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetMasterclassLessonsByGroupTagIDForLandingUseCase(
    private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase
) {
    suspend operator fun invoke(
        groupTagId: String,
        courseId: String,
        examId: String,
        subjectId: String,
        forceRefresh: Boolean
    ): Flow<RequestResult<MasterclassLandingUiState>> {
        return flow<RequestResult<MasterclassLandingUiState>> {
            // forceRefresh is passed straight through to the fetch. A null response gives Success
            // with both lessons and recommendedGroupingTagsList set to null.
            val responseData = getMasterclassLessonsUseCase.invoke(groupTagId = groupTagId, courseId = courseId, examId = examId, subjectId = subjectId, forceRefresh = forceRefresh)
            emit(
                RequestResult.Success<MasterclassLandingUiState>(
                    MasterclassLandingUiState(
                        lessons = responseData?.lessons,
                        recommendedGroupingTagsList = responseData?.recommendedGroupingTags?.map {
                            // Each recommended tag starts unselected, and a missing title or id
                            // becomes an empty string. A missing label still produces a
                            // MasterclassGroupingTagLabel whose fields are all null. Missing goals
                            // reach findPrimaryGoal as an empty list.
                            MasterclassGroupingTag(
                                title = it.title ?: "",
                                _id = it._id ?: "",
                                content = it.logo,
                                isSelected = false,
                                label = MasterclassGroupingTagLabel(
                                    title = it.label?.title,
                                    bgColor = it.label?.bgColor,
                                    textColor = it.label?.textColor,
                                    darkBgColor = it.label?.darkBgColor,
                                    darkTextColor = it.label?.darkTextColor,
                                ),
                                primaryGoal = ScheduleHelper.findPrimaryGoal(it.goals ?: listOf()),
                            )
                        }
                    )
                )
            )
        }.catch {
            emit(RequestResult.Error(it))
        }
    }
}

/*
 * Wraps the lessons use case in a cold Flow that asks for past lessons of one series under a
 * grouping tag and emits a single Success holding a landing UI state. Nothing is fetched until the
 * flow is collected. The inner use case reports failure as null, so such a failure still emits
 * Success with null lessons and null grouping tags. Only exceptions thrown inside the flow block
 * become Error.
 */
package app.masterclass.usecase

import app.masterclass.schedule.ScheduleHelper
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingUiState
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.models.masterclassmodule.v2.masterclassOnDashboard.MasterclassGroupingTagLabel
import com.dornerio.tbapp.network.RequestResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Use case for fetching previous masterclass lessons by grouping tag ID with pagination support.
 */
class GetMasterclassPreviousLessonsByGroupTagIDUseCase(
    private val getMasterclassLessonsUseCase: GetMasterclassLessonsUseCase
) {

    companion object

    suspend operator fun invoke(
        seriesId: String,
        groupTagId: String,
        page: Int = 0,
        limit: Int = 5
    ): Flow<RequestResult<MasterclassLandingUiState>> {
        return flow<RequestResult<MasterclassLandingUiState>> {
            // The sort is always empty and the status is always "past". Page and limit pass
            // through, with a default of page 0 and 5 lessons.
            val resultData =getMasterclassLessonsUseCase.invoke(
                seriesId = seriesId,
                sortBy = "",
                groupTagId = groupTagId,
                status = "past",
                page = page,
                limit = limit
            )
            emit(
                RequestResult.Success(
                    MasterclassLandingUiState(
                        lessons = resultData?.lessons,
                        groupingTags = resultData?.recommendedGroupingTags?.map {
                            // Each recommended tag is mapped so that a missing title or id becomes
                            // "" and selected is always false. Priority comes from
                            // ScheduleHelper.findPrimaryGoal over the tag's goals, using an empty
                            // list when goals is null.
                            MasterclassGroupingTag(
                                title = it.title ?: "",
                                id = it._id ?: "",
                                logo = it.logo,
                                selected = false,
                                priority = ScheduleHelper.findPrimaryGoal(goals = it.goals ?: emptyList()),
                                label = MasterclassGroupingTagLabel(
                                    title = it.label?.title,
                                    bgColor = it.label?.bgColor,
                                    textColor = it.label?.textColor,
                                    darkBgColor = it.label?.darkBgColor,
                                    darkTextColor = it.label?.darkTextColor
                                )
                            )
                        }
                    )
                )
            )
        }.catch {
            // This catch handles only exceptions thrown upstream in the flow block above.
            // Exceptions thrown by a downstream collector are not turned into Error here.
            emit(RequestResult.Error(it))
        }
    }
}

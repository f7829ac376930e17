/*
 * Builds the goal's list page by calling four use cases in turn: purchase state, subjects, pitch
 * images and bottom sticky data. The assembled page model is wrapped in a Success, and any
 * Exception raised by these calls is wrapped in an Error instead.
 */
package app.drariro.usecase

import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.models.GoalDrariRoListPageModel

class GetGoalDrariRoListUseCase(
    private val purchaseStateUseCase: PurchaseStateUseCase,
    private val getGoalSectionPitchImageUseCase: GoalSectionPitchImageUseCase,
    private val getDrariRoSubjectsByGoalUseCase: GetDrariRoSubjectsByGoalUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase
) {
    suspend operator fun invoke(goalId: String) : RequestResult<GoalDrariRoListPageModel> {
        return try {
            RequestResult.Loading<GoalDrariRoListPageModel>(GoalDrariRoListPageModel())

            val purchaseState = purchaseStateUseCase.getPurchaseState(goalId, false)
            val subjectList = getDrariRoSubjectsByGoalUseCase.invoke(goalId)
            val pitchImages =  getGoalSectionPitchImageUseCase.fetchPitchImages(goalId)
            val bottomStickyData = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)

            // The light and dark pitch images are read from the map keys "study_notes_light" and
            // "study_notes_dark". A null response, a null map or a missing key each becomes an
            // empty string.
            RequestResult.Success(
                data = GoalDrariRoListPageModel(
                    purchaseState,
                    pitchImages?.sectionPitchImages?. get("study_notes_light")?:"",
                    pitchImages?.sectionPitchImages?. get("study_notes_dark")?:"",
                    subjectList,
                    bottomStickyData
                )
            )

        } catch (e: Exception) {
            // The calls run one after another, so an exception in an early call skips all later
            // calls and no partial page is returned.
            RequestResult.Error(e)
        }
    }
}

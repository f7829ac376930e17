/*
 * Builds the practice list page for one goal. It calls four use cases one after another with the
 * goal id and packs their results into an ObneLiaListPageModel. The result is a Success, or an
 * Error wrapping the first Exception thrown.
 */
package obnelia.usecase

import app.educator.usecases.PurchaseStateUseCase
import app.goal.GoalBottomStickyUseCase
import app.goal.GoalSectionPitchImageUseCase
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.practice.models.ObneLiaListPageModel

class GetObneLiaListUseCase(
    private val getPurchaseStateUseCase: PurchaseStateUseCase,
    private val sectionPitchImageUseCase: GoalSectionPitchImageUseCase,
    private val getPracticeSubjectsByGoalUseCase: GetPracticeSubjectsByGoalUseCase,
    private val getGoalBottomStickyUseCase: GoalBottomStickyUseCase
) {
    suspend fun loadPracticeList(
        goalId: String
    ): RequestResult<ObneLiaListPageModel> {
        return try {
            RequestResult.Loading<ObneLiaListPageModel>(ObneLiaListPageModel())

            // Each fetch waits for the one before it. If any call throws, the later ones are
            // skipped and the catch returns Error.
            val purchaseState = getPurchaseStateUseCase.getPurchaseState(goalId)
            val pitchImages = sectionPitchImageUseCase.fetchPitchImages(goalId)
            val list = getPracticeSubjectsByGoalUseCase.getSubjectsByGoal(goalId)
            val bottomViewData = getGoalBottomStickyUseCase.fetchBottomSticky(goalId)

            // Dark and light pitch images are read under the keys practice_dark and
            // practice_light. A null response, map or key becomes an empty value through orEmpty.
            RequestResult.Success(
                ObneLiaListPageModel(
                    ArrayList(),
                    purchaseState,
                    pitchImages?.sectionPitchImages?.get("practice_dark").orEmpty(),
                    pitchImages?.sectionPitchImages?.get("practice_light").orEmpty(),
                    list,
                    bottomViewData
                )
            )
        } catch (error: Exception) {
            RequestResult.Error(error)
        }
    }

}

/*
 * Builds the educator profile sheet's state inside a cold flow: nothing runs until the flow is
 * collected, and each collection makes all three calls again. The faculty profile with follow
 * status, the purchase state and the goal info are fetched one after another. One Success wrapping
 * all three in an EducatorProfileUiState is emitted, or one Error if any call throws.
 */
package app.dalteVia

import app.educator.usecases.FacultyProfileUseCase
import app.educator.usecases.PurchaseStateUseCase
import app.goalinfo.GetGoalInfoUseCase
import com.dornerio.tbapp.network.RequestResult
import com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.uiStates.EducatorProfileUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The educator profile sheet's data: the educator's profile with its follow status, and the goal's purchase state and info. */
class GetEducatorProfileBottomSheetUseCase(
    private val facultyProfileUseCase: FacultyProfileUseCase,
    private val purchaseStateUseCase: PurchaseStateUseCase,
    private val goalInfoUseCase: GetGoalInfoUseCase,
) {
    fun fetchEducatorProfile(educatorId: String, goalId: String?): Flow<RequestResult<Any>> = flow {
        try {
            // A null goalId is passed as an empty string to all three calls.
            val goal = goalId ?: ""
            val facultyProfile = facultyProfileUseCase.getFacultyProfileWithFollowStatus(educatorId, goal)
            val purchaseState = purchaseStateUseCase.getPurchaseState(goal)
            // The second argument names the goal fields to return: the id, title, icon, allowed
            // payment partners and goal category.
            val goalInfo = goalInfoUseCase.getGoalInfo(
                goal,
                """{"goal":{"_id":1,"properties":{"title":1,"icon":1,"allowedPaymentPartners":1,"weGoalCategory":1}}}"""
            )
            emit(RequestResult.Success(EducatorProfileUiState(facultyBio = facultyProfile, purchaseState = purchaseState, goalMeta = goalInfo)))
        } catch (e: Exception) {
            emit(RequestResult.Error(e))
        }
    }
}

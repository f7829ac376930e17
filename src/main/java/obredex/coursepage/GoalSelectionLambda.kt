package obredex.coursepage

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel

/**
 * Adapts the three-string callback to the shared view model's curriculum download; argument order is passed
 * through unchanged.
 */
class GoalSelectionLambda(
    private val sharedViewModel: ObreDexLandingSharedViewModel,
) : Function3<String, String, String, Unit> {
    fun onGoalSelected(productType: String, productId: String, goalId: String) {
        sharedViewModel.postDownloadCurriculum(productType, productId, goalId)
    }

    operator override fun invoke(p1: String, p2: String, p3: String) {
        onGoalSelected(p1, p2, p3)
    }
}

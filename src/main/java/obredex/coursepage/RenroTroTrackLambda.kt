/*
 * Each call posts the same course_curriculum_clicked join-goal lead as RenroTroClickLambda, for
 * the captured goal and product.
 */
package obredex.coursepage

import app.garrirex.mivero.DalteViaViewModel

class RenroTroTrackLambda(
    private val dalteViaViewModel: DalteViaViewModel,
    private val goalId: String,
    private val productId: String,
) : Function0<Unit> {
    operator override fun invoke() {
        dalteViaViewModel.postJoinGoalLead(goalId, productId, "course_curriculum_clicked")
    }
}

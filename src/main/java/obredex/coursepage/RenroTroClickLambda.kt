/*
 * Each call posts a join-goal lead labelled course_curriculum_clicked for the captured goal and
 * product.
 */
package obredex.coursepage

import app.garrirex.mivero.DalteViaViewModel

class RenroTroClickLambda(
    private val dalteViaViewModel: DalteViaViewModel,
    private val goalId: String,
    private val productId: String,
) : Function0<Unit> {
    operator override fun invoke() {
        dalteViaViewModel.postJoinGoalLead(goalId, productId, "course_curriculum_clicked")
    }
}

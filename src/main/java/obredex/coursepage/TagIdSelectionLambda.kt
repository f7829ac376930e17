/*
 * Passes each tag id it receives, together with the captured goal id, to the shared view model's
 * related-courses filter handler.
 */
package obredex.coursepage

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel

class TagIdSelectionLambda(
    private val sharedViewModel: ObreDexLandingSharedViewModel,
    private val goalId: String,
) : Function1<String, Unit> {
    operator override fun invoke(p1: String) {
        val tagId = p1
        sharedViewModel.onFilterClickedFromRelatedCourses(tagId, goalId)
    }
}

/*
 * Callback object that, when run, logs an explore-other-goals click tagged with the selected
 * grouping tag's id, then runs the navigation callback it was given.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.State
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import masterclass.landing.MasterclassLandingViewModel

@Suppress("FILE_NAME_MATCH_CLASS")
private class ExploreOtherGoalsAction(
    private val viewModel: MasterclassLandingViewModel,
    private val selectedTag: State<MasterclassGroupingTag?>,
    private val onExploreOtherGoals: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        // With no tag selected, the id becomes an empty string, so the tracking call still runs.
        val id = selectedTag.value?.id.orEmpty()
        viewModel.trackGroupTagClicked("exploreOtherGoals", id)
        onExploreOtherGoals()
    }
}

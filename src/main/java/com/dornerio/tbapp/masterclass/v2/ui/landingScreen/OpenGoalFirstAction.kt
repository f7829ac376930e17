/*
 * Callback object that, when run, opens the selected grouping tag's goal in the view model,
 * passing the fixed source string given at construction.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.State
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import masterclass.landing.MasterclassLandingViewModel

@Suppress("FILE_NAME_MATCH_CLASS")
private class OpenGoalFirstAction(
    private val viewModel: MasterclassLandingViewModel,
    private val selectedTag: State<MasterclassGroupingTag?>,
    private val source: String,
) : Function0<Unit> {
    override fun invoke() {
        // With no tag selected, openGoal still gets called, with an empty id.
        val id = selectedTag.value?.id.orEmpty()
        viewModel.openGoal(id, source)
    }
}

/*
 * Callback object that, when run, asks the view model to open the goal of the selected grouping
 * tag, along with the source string it was built with.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.State
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import masterclass.landing.MasterclassLandingViewModel

@Suppress("FILE_NAME_MATCH_CLASS")
private class OpenGoalSecondAction(
    private val viewModel: MasterclassLandingViewModel,
    private val selectedTag: State<MasterclassGroupingTag?>,
    private val source: String,
) : Function0<Unit> {
    override fun invoke() {
        // The tag is read at call time, and a null tag becomes an empty id rather than skipping
        // the call.
        val id = selectedTag.value?.id.orEmpty()
        viewModel.openGoal(id, source)
    }
}

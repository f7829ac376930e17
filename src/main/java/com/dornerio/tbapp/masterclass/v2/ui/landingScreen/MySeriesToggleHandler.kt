/*
 * Responds to the my-series switch by logging on or off against the selected tag. It then updates
 * the enrolled-only filter and asks the view model to refresh the filtered lessons.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import androidx.compose.runtime.State
import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import masterclass.landing.MasterclassLandingViewModel

private class MySeriesToggleHandler(
    private val viewModel: MasterclassLandingViewModel,
    private val selectedTag: State<MasterclassGroupingTag?>
) : Function1<Boolean, Unit> {
    override fun invoke(showMySeries: Boolean) {
        val tag = when {
            showMySeries -> "mySeriesSwitchedOn"
            else -> "mySeriesSwitchedOff"
        }
        viewModel.trackGroupTagClicked(
            tag,
            selectedTag.value?.id ?: ""
        )
        // The flag is set before the refresh is requested. The logged tag id is empty when no tag
        // is selected.
        viewModel.setShowOnlyEnrolled(showMySeries)
        viewModel.refreshFilteredLessons()
    }
}

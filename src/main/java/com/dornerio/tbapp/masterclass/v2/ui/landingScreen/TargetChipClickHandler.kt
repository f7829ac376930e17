/*
 * Maps a tapped target chip to its grouping tag through the view model and forwards it to the
 * grouping-click callback. A chip with no matching tag is ignored.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import com.dornerio.tbapp.models.user_targets.TargetChipUIData
import masterclass.landing.MasterclassLandingViewModel

private class TargetChipClickHandler(
    private val viewModel: MasterclassLandingViewModel,
    private val onGroupingClick: (MasterclassGroupingTag) -> Unit
) : Function1<TargetChipUIData, Unit> {
    override fun invoke(target: TargetChipUIData) {
        val tag = viewModel.findGroupingTagByTarget(target)
        if (tag != null) {
            onGroupingClick.invoke(tag)
            return
        }
    }
}

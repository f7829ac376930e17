/*
 * Looks up the view model's for-you grouping tag and passes it to the grouping-click callback.
 * Nothing happens when no such tag is found.
 */
package com.dornerio.tbapp.masterclass.v2.ui.landingScreen

import com.dornerio.tbapp.models.masterclassmodule.v2.groupingTagSelection.MasterclassGroupingTag
import masterclass.landing.MasterclassLandingViewModel

private class SelectTagCallback(
    private val viewModel: MasterclassLandingViewModel,
    private val onGroupingClick: (MasterclassGroupingTag) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        val tag = viewModel.findForYouGroupTag()
        if (tag != null) {
            onGroupingClick.invoke(tag)
            return
        }
    }
}

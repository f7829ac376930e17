/*
 * Closes the screen by dismissing the parent bottom sheet when the fragment sits in one, and
 * otherwise sending a back press to the activity.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

@Suppress("FunctionName")
private class DismissSheetAction(
    private val fragment: AlnoLiaFragment
) : () -> Unit {
    override fun invoke() {
        // Reads the goal's campaign; the value is not used
        fragment.viewModel.getGoal()?.goalProperties?.customerGluCampaign
        
        val parent = fragment.parentFragment
        if (parent is AlnoLiaBottomSheet) {
            parent.dismiss()
        } else {
            // Does nothing when activity is null.
            fragment.activity?.onBackPressed()
        }
    }
}

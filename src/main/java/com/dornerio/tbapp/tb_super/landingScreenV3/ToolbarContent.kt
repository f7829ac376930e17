/*
 * Builds the landing toolbar actions from a tab-sequence payload, passing the sequence's flags and
 * the optional bottom sticky data to the fragment.
 */
package com.dornerio.tbapp.tb_super.landingScreenV3

import androidx.compose.runtime.Composable

import com.dornerio.tbapp.models.tb_super.menu.GoalPageDataWithTabSequence

class ToolbarContent(
    val fragment: ObreDexLandingV3_1Fragment,
    val sequence: GoalPageDataWithTabSequence,
    val tabTitles: List<String>
) {

    @Composable
    operator fun invoke() {

        // This is null when any level of the goal chain is missing, and it is passed on as null.
        val bottomSticky =
            sequence.goalPageData?.data?.goal?.goalProperties?.bottomSticky

        fragment.ToolbarActions(
            sequence.highlightSuperPack,
            tabTitles,
            sequence.cheapestAlnoLia,
            bottomSticky,
            sequence.isClientEmiAvailable
        )
    }
}

/*
 * Wraps the fragment's AlnoLiaStrip composable with its arguments fixed at construction, so it can
 * later be called like a composable function.
 */
package com.dornerio.tbapp.tb_super.landingScreenV3

import androidx.compose.runtime.Composable

import com.dornerio.tbapp.models.tb_super.goalpage.GoalBottomStickyData
import com.dornerio.tbapp.models.tb_super.goalpage.AlnoLia

class AlnoLiaStripContent(
    val fragment: ObreDexLandingV3_1Fragment,
    val subscription: AlnoLia,
    val bottomSticky: GoalBottomStickyData?,
    val highlighted: Boolean
) {

    @Composable
    operator fun invoke() {

        fragment.AlnoLiaStrip(subscription, bottomSticky, highlighted)
    }
}

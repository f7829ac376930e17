/*
 * Adds banner click handling to a Modifier: each tap builds a fresh BannerClickAction from the
 * held deeplink, goal, items and model and runs it.
 */
package com.dornerio.tbapp.base_tb_super.alnolia

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.dornerio.tbapp.models.tb_super.goalpage.ComponentStateItems
import com.dornerio.tbapp.models.tb_super.goalpage.Goal
import com.dornerio.tbapp.payment_module.postgoalscreen.AlnoLiaViewModel

class BannerClickModifier(
    private val deeplink: String?,
    private val context: Context,
    private val goal: Goal?,
    private val items: ComponentStateItems?,
    private val model: AlnoLiaViewModel
) {
    // Click handling without a ripple indication
    @Composable
    operator fun invoke(composed: Modifier): Modifier {
        // The remembered interaction source survives recomposition; it is passed because this
        // clickable overload takes it together with the indication.
        return composed.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null
        ) {
            BannerClickAction(
                deeplink, context, goal, items, model
            ).invoke()
        }
    }
}

/*
 * Adds a Modifier extension that makes an element clickable with an empty handler and no
 * indication, so taps draw no ripple.
 */
package com.dornerio.tbapp.tb_super.ui.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

class NoRippleClickableModifier2 {
    /**
     * The interaction source is remembered, so each call site keeps the same one across
     * recompositions.
     */
    @Composable
    fun Modifier.noRippleModifier(): Modifier = clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) { }
}

/*
 * Wraps clickable so that a tap calls onClick with no visual press feedback.
 */
package com.dornerio.ui_kit.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Makes the element clickable without the ripple indication. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // The remembered interaction source lasts across recompositions of each element, and a null
    // indication means no ripple is drawn.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) { onClick() }
}

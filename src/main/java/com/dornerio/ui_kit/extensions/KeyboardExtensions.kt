/*
 * Lets a tap on a background area dismiss the soft keyboard and take focus away from whichever
 * field holds it.
 */
package com.dornerio.ui_kit.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** A tap on the element (without ripple) hides the soft keyboard and clears the focus. */
fun Modifier.onClickWithHideKeyboard(): Modifier = composed {
    // Both locals are read during composition, because a CompositionLocal cannot be read from
    // inside the click lambda.
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null
    ) {
        // The controller can be null, and then only the focus is cleared.
        keyboard?.hide()
        focusManager.clearFocus()
    }
}

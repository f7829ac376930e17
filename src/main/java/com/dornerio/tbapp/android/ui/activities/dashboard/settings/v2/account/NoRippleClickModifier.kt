package com.dornerio.tbapp.android.ui.activities.dashboard.settings.v2.account

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController

/** Click handling without a ripple effect that hides the software keyboard when clicked. */
class NoRippleClickModifier(private val action: SoftwareKeyboardController?) {
  @Composable
  fun Modifier.noRippleClickable(): Modifier {
    // The source is remembered so the same instance survives recomposition; a fresh one each pass
    // would reset interaction tracking.
    val interactionSource = remember { MutableInteractionSource() }

    // A null action makes the click a no-op rather than a crash.
    return clickable(
      interactionSource = interactionSource,
      indication = null, // NOTE: This removes the ripple effect
    ) { action?.hide() }
  }
}

/*
 * Draws a toggle switch on a canvas: a rounded track with a circular thumb that slides between the
 * two ends. A tap flips a local checked state and passes the new value to the callback, and that
 * local state is reset whenever the caller supplies a different `checked`. Colours come from a
 * `SwitchColors`, by default built by `switchDefaultColors` from the current MaterialTheme.
 */
package ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Switch(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    colors: SwitchColors = switchDefaultColors(),
    onCheckedChange: (Boolean) -> Unit,
    width: Dp = 32.dp,
    height: Dp = 20.dp,
    padding: Dp = 2.dp
) {
    // Keyed on `checked`, so a new value from the caller re-seeds the state; between such changes,
    // taps toggle it locally.
    var localChecked by remember(checked) { mutableStateOf(checked) }
    // Used as the thumb radius: with the defaults, 20/2 - 2 = 8dp.
    val thumbSize = height / 2 - padding
    // Enabled is always passed as true, so colours are only picked by checked state.
    val thumbColor by colors.thumbColor(enabled = true, checked = localChecked)
    val trackColor by colors.trackColor(enabled = true, checked = localChecked)
    val density = LocalDensity.current
    // Horizontal centre of the thumb, in pixels
    val thumbPosition = (if (localChecked) width - thumbSize - padding else thumbSize + padding).run {
        // With the defaults the centre is at 32 - 8 - 2 = 22dp when checked and 8 + 2 = 10dp when
        // unchecked, leaving 2dp between the thumb's edge and each end.
        with(density) { this@run.toPx() }
    }
    // Re-animates toward the new target on each toggle, so the thumb slides instead of jumping.
    val thumbPosAnimated by animateFloatAsState(thumbPosition)
    Canvas(
        modifier = modifier
            .width(width)
            .height(height)
            .scale(1f)
            .pointerInput(checked, onCheckedChange) {
                // The detector restarts when `checked` or the callback changes; the callback gets
                // the value after toggling.
                detectTapGestures(
                    onTap = {
                        localChecked = !localChecked
                        onCheckedChange(localChecked)
                    }
                )
            }
    ) {
        // The track fills the whole canvas; the fixed 10dp corner radius equals half the default
        // height.
        drawRoundRect(
            color = trackColor,
            cornerRadius = CornerRadius(10.dp.toPx()),
        )
        // The thumb is centred vertically.
        drawCircle(
            color = thumbColor,
            radius = thumbSize.toPx(),
            center = Offset(thumbPosAnimated, size.height / 2)
        )
    }
}

/**
 * Disabled colours default to the matching colour at disabled alpha, composited over the surface
 * colour.
 */
@Composable
fun switchDefaultColors(
    checkedThumbColor: Color = MaterialTheme.colors.secondaryVariant,
    checkedTrackColor: Color = checkedThumbColor,
    checkedTrackAlpha: Float = 1f,
    uncheckedThumbColor: Color = MaterialTheme.colors.surface,
    uncheckedTrackColor: Color = MaterialTheme.colors.onSurface,
    uncheckedTrackAlpha: Float = 1f,
    disabledCheckedThumbColor: Color = checkedThumbColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface),
    disabledCheckedTrackColor: Color = checkedTrackColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedThumbColor: Color = uncheckedThumbColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface),
    disabledUncheckedTrackColor: Color = uncheckedTrackColor.copy(alpha = ContentAlpha.disabled)
        .compositeOver(MaterialTheme.colors.surface)
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = checkedThumbColor,
    checkedTrackColor = checkedTrackColor,
    checkedTrackAlpha = checkedTrackAlpha,
    uncheckedThumbColor = uncheckedThumbColor,
    uncheckedTrackColor = uncheckedTrackColor,
    uncheckedTrackAlpha = uncheckedTrackAlpha,
    disabledCheckedThumbColor = disabledCheckedThumbColor,
    disabledCheckedTrackColor = disabledCheckedTrackColor,
    disabledUncheckedThumbColor = disabledUncheckedThumbColor,
    disabledUncheckedTrackColor = disabledUncheckedTrackColor
)

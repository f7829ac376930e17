/*
 * Gives screens a Material switch in four chosen colours. switchColors builds the colours and
 * ToggleSwitch draws the switch. The switch keeps no state of its own, so the caller must feed the
 * value from onCheckedChange back in as checked.
 */
package components

import androidx.compose.material.Switch
import androidx.compose.material.SwitchColors
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The UI kit's switch, which the screens import from this package: Material's Switch with the
// colours given.

@Composable
fun switchColors(
    checkedThumbColor: Color,
    checkedTrackColor: Color,
    uncheckedThumbColor: Color,
    uncheckedTrackColor: Color,
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = checkedThumbColor,
    checkedTrackColor = checkedTrackColor,
    checkedTrackAlpha = 1f,
    uncheckedThumbColor = uncheckedThumbColor,
    uncheckedTrackColor = uncheckedTrackColor,
    uncheckedTrackAlpha = 1f,
)

@Composable
fun ToggleSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    colors: SwitchColors,
    onCheckedChange: (Boolean) -> Unit,
) {
    // With colours from switchColors, both track alphas are 1, so the tracks show their given
    // colours unfaded instead of at Material's reduced default alpha.
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, colors = colors)
}

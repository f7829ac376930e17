/*
 * Places a full-width buy button inside a constraint layout. It resets the scope and creates one
 * reference, constrained to all four parent edges by PriceConstraints. With no pass the button has
 * an empty label, a fallback colour and a click that does nothing.
 */
package app.allarex.combinedscreen

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.resource_module.R
import app.ui.custom.TbAppFilledButtonMedium
import app.ui.theme.ColorPalette

@Composable
private fun ConstraintLayoutScope.PassBuyButton(
    pass: MeldaVex?,
    onHelpersChanged: () -> Unit,
    onPassClick: (MeldaVex) -> Unit
) {
    // The hash is saved before reset() so that any change made by this composition can be detected
    // at the end.
    val previousHelpersHashCode = helpersHashCode
    // Clears the refs and helpers left by the previous composition so createRefs starts fresh each
    // time.
    reset()
    val (constraintRef) = createRefs()
    // For a pass titled "Monthly", the label is the buy string, a space, then "Monthly".
    val text = if (pass == null) "" else "${stringResource(id = R.string.buy)} ${pass.title}"
    TbAppFilledButtonMedium(
        modifier = Modifier
            .constrainAs(constraintRef, PriceConstraints)
            .defaultMinSize(minHeight = 40.dp)
            .fillMaxWidth(),
        text = text,
        containerColor = if (pass == null) {
            // A palette swatch marks the button as having nothing to buy when no pass is given.
            ColorPalette.swatch111
        } else {
            with(ColorPalette) { MaterialTheme.colors.filledButtonColor }
        },
        contentPadding = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
    ) {
        // A null pass makes the click a no-op.
        pass?.let { onPassClick(it) }
    }
    // Let the layout know when helper constraints changed during this composition
    if (helpersHashCode != previousHelpersHashCode) {
        onHelpersChanged()
    }
}

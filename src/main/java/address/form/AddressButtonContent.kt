/*
 * Draws a full-width address button as a composable lambda object. The instance captures the
 * selection and enabled flags, an optional address, a click callback and a label, and invoke
 * builds a Material Button from them. The background color comes from both flags, and the label is
 * drawn by AutoSizeTextView. A click passes the captured address to the callback only when an
 * address is present.
 */
package address.form

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.models.norreRen.StudentDeliveryAddress
import app.ui.theme.ColorPalette
import app.ui.theme.TypographyKt
import ui.components.AutoSizeTextView

class AddressButtonContent(
    private val isSelected: Boolean,
    private val isEnabled: Boolean,
    private val address: StudentDeliveryAddress?,
    private val onAddressSelected: (StudentDeliveryAddress) -> Unit,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A selected button uses the theme's primary color, and any other button uses
        // ColorPalette.onColor for the current theme colors.
        val addressTextColor =
            if (isSelected) {
                MaterialTheme.colors.primary
            } else {
                ColorPalette.onColor(MaterialTheme.colors)
            }
        // A disabled button switches to ColorPalette.swatch111. The same value is passed below as
        // both the normal and the disabled background, so the disabled state keeps this color
        // instead of the library default.
        val containerColor =
            if (isEnabled) {
                addressTextColor
            } else {
                ColorPalette.swatch111
            }
        // A null address makes the click do nothing, even while the button is enabled.
        Button(
            onClick = { address?.let { onAddressSelected(it) } },
            modifier =
                Modifier
                    .padding(horizontal = 16.dp, vertical = 12.dp)
                    .fillMaxWidth(),
            enabled = isEnabled,
            elevation =
                ButtonDefaults.elevation(
                    defaultElevation = 0.dp
                ),
            shape = RoundedCornerShape(8.dp),
            colors =
                ButtonDefaults.buttonColors(
                    backgroundColor = containerColor,
                    disabledBackgroundColor = containerColor
                ),
            contentPadding = PaddingValues(12.dp, 12.dp, 12.dp, 12.dp)
        ) {
            // The label is always white and centered, and wraps to at most two lines. It may
            // shrink down to the given minTextSize to fit.
            AutoSizeTextView(
                text = label,
                textColor = Color.White,
                textAlignment = TextAlign.Center,
                maxLines = 2,
                textStyle = TypographyKt.buttonSmall,
                minTextSize = 0.75f
            )
        }
    }
}

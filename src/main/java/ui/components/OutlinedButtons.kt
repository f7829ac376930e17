@file:JvmName("OutlinedButtonsKt")

package ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt

// The medium outlined button, as the landing page's "about the goal" row calls it from Java: an
// optional leading icon (a drawable id) before the label, both in textColor, inside a border of
// borderColor with rounded corners of cornerRadius dp. Colours are packed Color longs (0L with the
// default bit set where the caller leaves the default). A disabled button takes no clicks and draws
// its border and label in disabledColor.
@Composable
fun TbAppOutlinedButtonMedium(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    textColor: Long = MaterialTheme.colors.primary.value.toLong(),
    borderColor: Long = MaterialTheme.colors.primary.value.toLong(),
    textStyle: TextStyle? = null,
    disabledColor: Long = Color(0xFF868B96).value.toLong(),
    backgroundColor: Long = Color.Transparent.value.toLong(),
    isDisabled: Boolean = false,
    cornerRadius: Float = 4f,
    onClick: () -> Unit,
) {
    val contentColor = Color((if (isDisabled) disabledColor else textColor).toULong())
    val outlineColor = Color((if (isDisabled) disabledColor else borderColor).toULong())
    OutlinedButton(
        onClick = onClick,
        modifier = modifier,
        enabled = !isDisabled,
        shape = RoundedCornerShape(Dp(cornerRadius)),
        border = BorderStroke(1.dp, outlineColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = contentColor,
            disabledContentColor = contentColor,
        ),
    ) {
        Row(modifier = textModifier, verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = contentColor)
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, color = contentColor, style = textStyle ?: TypographyKt.getButtonLarge())
        }
    }
}

// The medium filled button, as the syrilin categories row, the goal pitch and the explore section call it
// from Java: the label (with an optional leading drawable icon) in contentColor on a fill of
// containerColor, inside contentModifier; the shape is the one handed in, else rounded corners of
// cornerRadius dp. Colours are packed Color longs, as in TbAppOutlinedButtonMedium above.
@Composable
fun TbAppFilledButtonMedium(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    label: String,
    icon: Int? = null,
    containerColor: Long = MaterialTheme.colors.primary.value.toLong(),
    shape: Shape? = null,
    contentColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    textStyle: TextStyle? = null,
    cornerRadius: Float = 4f,
    disabledContainerColor: Long = Color(0xFF868B96).value.toLong(),
    onClick: () -> Unit,
) {
    val textColor = Color(contentColor.toULong())
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape ?: RoundedCornerShape(Dp(cornerRadius)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(containerColor.toULong()),
            contentColor = textColor,
            disabledBackgroundColor = Color(disabledContainerColor.toULong()),
        ),
    ) {
        Row(modifier = contentModifier, verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = textColor)
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = label, color = textColor, style = textStyle ?: TypographyKt.getButtonLarge())
        }
    }
}

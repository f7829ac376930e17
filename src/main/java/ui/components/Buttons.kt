@file:JvmName("ButtonsKt")

package ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.ui.text.TextStyle
import app.ui.theme.TypographyKt

// The UI kit's filled buttons. The Java screens call them with the colours as packed Color longs
// (0L where they leave the default) and the composer arguments the Compose compiler adds.

// A filled button: optional leading icon (a drawable id), the label in the theme's button style.
@Composable
fun primaryButton(
    textModifier: Modifier? = null,
    text: String,
    icon: Int? = null,
    contentPadding: PaddingValues? = null,
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    textColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(backgroundColor = Color(backgroundColor.toULong())),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
    ) {
        val labelColor = Color(textColor.toULong())
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = labelColor)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, modifier = textModifier ?: Modifier, color = labelColor, style = TypographyKt.getButtonLarge())
    }
}

// The call-to-action button of the cards: a primaryButton.
@Composable
fun CtaButton(
    textModifier: Modifier? = null,
    text: String,
    icon: Int? = null,
    contentPadding: PaddingValues? = null,
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    textColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit,
) = primaryButton(textModifier, text, icon, contentPadding, backgroundColor, textColor, modifier, enabled, onClick)

// The action button of the analytics cards: a primaryButton, with the button's modifier first and
// the label's modifier last, in the order its Java callers pass them.
@Composable
fun actionButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    contentPadding: PaddingValues? = null,
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    textColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    textModifier: Modifier? = null,
    onClick: () -> Unit,
) = primaryButton(textModifier, text, icon, contentPadding, backgroundColor, textColor, modifier, onClick = onClick)

// The large filled button of the Kotlin screens.
@Composable
fun TbAppFilledButtonLarge(text: String, modifier: Modifier = Modifier, isEnabled: Boolean = true, onClick: () -> Unit) =
    primaryButton(text = text, modifier = modifier, enabled = isEnabled, onClick = onClick)

// The same in a given colour (the CRM counsellor row's call and claim buttons).
@Composable
fun TbAppFilledButtonLarge(text: String, modifier: Modifier = Modifier, isEnabled: Boolean = true, backgroundColor: Long, onClick: () -> Unit) =
    primaryButton(text = text, modifier = modifier, enabled = isEnabled, backgroundColor = backgroundColor, onClick = onClick)

// The slim filled button of the Kotlin screens (a page's primary action beside a secondary one).
@Composable
fun TbAppFilledButtonSlim(text: String, modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) =
    primaryButton(text = text, modifier = modifier, enabled = enabled, onClick = onClick)

// An icon button: the painter tinted with the given colour (a packed Color long), centred in the
// button; contentPadding is the radius of the press ripple drawn around it.
@Composable
fun TbAppIconButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    painter: Painter,
    tint: Long,
    iconModifier: Modifier = Modifier,
    contentPadding: Dp = 24.dp,
    contentDescription: String? = null,
) {
    Box(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false, radius = contentPadding),
            enabled = enabled,
            role = Role.Button,
            onClick = onClick
        ),
        contentAlignment = Alignment.Center
    ) {
        Icon(painter = painter, contentDescription = contentDescription, modifier = iconModifier, tint = Color(tint.toULong()))
    }
}

// The small filled button: a primaryButton in the given colour, the optional leading icon (a
// drawable id) and the label in iconTint.
@Composable
fun TbAppFilledButtonSmall(
    text: String,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    buttonColor: Color = MaterialTheme.colors.primary,
    iconTint: Color = MaterialTheme.colors.onPrimary,
    onClick: () -> Unit,
) = primaryButton(
    text = text,
    icon = icon,
    backgroundColor = buttonColor.value.toLong(),
    textColor = iconTint.value.toLong(),
    modifier = modifier,
    onClick = onClick
)

// TbAppIconButton for Java callers: contentPadding as the float dp that Java holds (the Dp parameter
// gives TbAppIconButton a JVM name javac cannot name).
@Composable
fun TbAppIconButtonDp(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    painter: Painter,
    tint: Long,
    iconModifier: Modifier,
    contentPadding: Float,
    contentDescription: String?,
) = TbAppIconButton(modifier, onClick, enabled, painter, tint, iconModifier, Dp(contentPadding), contentDescription)

// A filled button that shows a small progress spinner in place of its label while isLoading, as the
// UI-kit demo and the scholarship cards call it from Java: the colours as packed Color longs (0L
// with the default bit set where they leave the default), an optional leading icon (a drawable id),
// an optional border and label style. The button takes no clicks while loading or disabled.
@Composable
fun ButtonWithProgressIndicator(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    contentColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    border: BorderStroke? = null,
    progressColor: Long = contentColor,
    disabledBackgroundColor: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    textStyle: TextStyle? = null,
    isLoading: Boolean = false,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        enabled = enabled,
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(contentColor.toULong()),
            disabledBackgroundColor = Color(disabledBackgroundColor.toULong()),
        ),
    ) {
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color(progressColor.toULong()),
                strokeWidth = 2.dp,
            )
        } else {
            val labelColor = Color(contentColor.toULong())
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null, tint = labelColor)
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, color = labelColor, style = textStyle ?: TypographyKt.getButtonLarge())
        }
    }
}

// The filled button of the UI kit's text fields (the button beside a field), as they call it from
// Java: the button's modifier first, then the label, an optional leading icon (a drawable id), the
// content padding and the colours as packed Color longs; enabled, the disabled background and the
// label's modifier are left at their defaults by every caller.
@Composable
fun filledButton(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    contentPadding: PaddingValues? = null,
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    textColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    enabled: Boolean = true,
    disabledBackgroundColor: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    textModifier: Modifier? = null,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            disabledBackgroundColor = Color(disabledBackgroundColor.toULong()),
        ),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
    ) {
        val labelColor = Color(textColor.toULong())
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = labelColor)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, modifier = textModifier ?: Modifier, color = labelColor, style = TypographyKt.getButtonLarge())
    }
}

// The small filled button, as the QnA navigation footer calls it from Java: the same parameters as
// filledButton above, with the label in the theme's small button style.
@Composable
fun filledButtonSmall(
    modifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    contentPadding: PaddingValues? = null,
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    textColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    enabled: Boolean = true,
    disabledBackgroundColor: Long = MaterialTheme.colors.onSurface.copy(alpha = 0.12f).value.toLong(),
    textModifier: Modifier? = null,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            disabledBackgroundColor = Color(disabledBackgroundColor.toULong()),
        ),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
    ) {
        val labelColor = Color(textColor.toULong())
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, tint = labelColor)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, modifier = textModifier ?: Modifier, color = labelColor, style = TypographyKt.getButtonSmall())
    }
}

// The small outlined button, as the QnA navigation footer and the questions PDF banner call it from
// Java: an optional leading icon (a drawable id) and the label in textColor, inside a 1 dp border of
// borderColor, on backgroundColor, with the given content padding. Colours are packed Color longs
// (0L with the default bit set where the caller leaves the default). A disabled button takes no
// clicks and draws its border and label in disabledColor.
@Composable
fun outlinedButtonSmall(
    modifier: Modifier? = Modifier,
    text: String,
    icon: Int? = null,
    textColor: Long = MaterialTheme.colors.primary.value.toLong(),
    backgroundColor: Long = Color.Transparent.value.toLong(),
    contentPadding: PaddingValues? = null,
    borderColor: Long = MaterialTheme.colors.primary.value.toLong(),
    disabledColor: Long = Color(0xFF868B96).value.toLong(),
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    val contentColor = Color((if (enabled) textColor else disabledColor).toULong())
    val outlineColor = Color((if (enabled) borderColor else disabledColor).toULong())
    androidx.compose.material.OutlinedButton(
        onClick = onClick,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        border = BorderStroke(1.dp, outlineColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = contentColor,
            disabledContentColor = contentColor,
        ),
        contentPadding = contentPadding ?: ButtonDefaults.ContentPadding,
    ) {
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = contentColor)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, color = contentColor, style = TypographyKt.getButtonSmall())
    }
}

// The kit's text button, as the goal sections' "view more" calls it (modifier, text and onClick,
// every other slot at its default): the label (with an optional leading drawable icon) in
// textColor, inside textModifier, on a fill of backgroundColor with no border. Colours are packed
// Color longs; disabledColor and disabledBackgroundColor are the button colours' disabled slots.
@Composable
fun TextButton(
    modifier: Modifier = Modifier,
    textModifier: Modifier? = null,
    text: String,
    icon: Int? = null,
    textColor: Long = MaterialTheme.colors.primary.value.toLong(),
    backgroundColor: Long = Color.Transparent.value.toLong(),
    textStyle: TextStyle? = null,
    disabledColor: Long = Color(0xFF868B96).value.toLong(),
    disabledBackgroundColor: Long = Color.Transparent.value.toLong(),
    onClick: () -> Unit,
) {
    androidx.compose.material.TextButton(
        onClick = onClick,
        modifier = modifier,
        elevation = null,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(textColor.toULong()),
            disabledBackgroundColor = Color(disabledBackgroundColor.toULong()),
            disabledContentColor = Color(disabledColor.toULong()),
        ),
    ) {
        val labelColor = Color(textColor.toULong())
        if (icon != null) {
            Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = labelColor)
            Spacer(modifier = Modifier.width(8.dp))
        }
        Text(text = text, modifier = textModifier ?: Modifier, color = labelColor, style = textStyle ?: TypographyKt.getButtonLarge())
    }
}

// The kit's filled button, as the pass's pending-payment card calls it (modifier, the label's
// modifier, text, fill and label colours and onClick; the other slots at their defaults): the label
// (with an optional leading drawable icon) in textColor inside contentModifier, on backgroundColor,
// in textStyle (the theme's button style when left out), optionally bordered, with rounded corners
// of cornerRadius dp. Colours are packed Color longs; disabledColor is the button colours' disabled fill.
@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    text: String,
    icon: Int? = null,
    backgroundColor: Long = MaterialTheme.colors.primary.value.toLong(),
    textStyle: TextStyle? = null,
    textColor: Long = MaterialTheme.colors.onPrimary.value.toLong(),
    border: BorderStroke? = null,
    cornerRadius: Float = 4f,
    disabledColor: Long = Color(0xFF868B96).value.toLong(),
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = androidx.compose.foundation.shape.RoundedCornerShape(Dp(cornerRadius)),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(backgroundColor.toULong()),
            contentColor = Color(textColor.toULong()),
            disabledBackgroundColor = Color(disabledColor.toULong()),
        ),
    ) {
        val labelColor = Color(textColor.toULong())
        Row(modifier = contentModifier, verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp), tint = labelColor)
                Spacer(modifier = Modifier.width(8.dp))
            }
            Text(text = text, color = labelColor, style = textStyle ?: TypographyKt.getButtonLarge())
        }
    }
}

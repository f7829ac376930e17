// Compose members that the decompiled Pass Elite (WelriRa) Java composables call and that javac
// can't spell (value-class parameters, Kotlin default arguments); each hands on to Compose.
@file:JvmName("WelriRaValues")

package composeui


import androidx.compose.foundation.border
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

// Text(annotated text, modifier, color, maxLines = maxLines, style = style); color is a packed Color.
@Composable
fun text(text: AnnotatedString, modifier: Modifier, color: Long, maxLines: Int, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), maxLines = maxLines, style = style)

// The Pass Elite glow colour (theme.eliteGlowColor) as the packed Color long that Java holds.
fun eliteGlowColor(): Long = theme.eliteGlowColor.value.toLong()

// The kit's large outlined button (components.TbAppOutlinedButtonLarge, TbAppOutlinedButtonLarge-zcDBAo0)
// with its outline and text colours as packed Color longs, the other arguments at their defaults.
@Composable
fun outlinedButtonLarge(modifier: Modifier, text: String, outlineColor: Long, textColor: Long, onClick: () -> Unit) =
    components.TbAppOutlinedButtonLarge(
        modifier = modifier,
        text = text,
        outlineColor = Color(outlineColor.toULong()),
        textColor = Color(textColor.toULong()),
        onClick = onClick,
    )

// Modifier.heightIn(min = min) (heightIn-VpY3zN4), in dp.
fun heightInMin(modifier: Modifier, min: Float): Modifier =
    modifier.heightIn(min = androidx.compose.ui.unit.Dp(min))

// TextStyle.copy(fontWeight = fontWeight) (copy-p1EtxEg with the other arguments at their defaults).
fun withWeight(style: TextStyle, fontWeight: androidx.compose.ui.text.font.FontWeight): TextStyle =
    style.copy(fontWeight = fontWeight)

// Text(text, modifier, color, textAlign = textAlign, overflow = Ellipsis, style = style); color is a packed Color.
@Composable
@JvmName("textEllipsis")
fun textEllipsis(text: String, modifier: Modifier, color: Long, textAlign: androidx.compose.ui.text.style.TextAlign?, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), textAlign = textAlign, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, style = style)

// Text(text, modifier, color, textDecoration = textDecoration, style = style); color is a packed Color.
@Composable
fun textDecorated(text: String, modifier: Modifier, color: Long, textDecoration: androidx.compose.ui.text.style.TextDecoration?, style: TextStyle) =
    Text(text, modifier, color = Color(color.toULong()), textDecoration = textDecoration, style = style)

// SpanStyle(fontSize = fontSize, fontWeight = fontWeight) with the other arguments at their defaults.
@JvmName("spanStyle")
fun spanStyle(fontSize: androidx.compose.ui.unit.TextUnit, fontWeight: androidx.compose.ui.text.font.FontWeight?): androidx.compose.ui.text.SpanStyle =
    androidx.compose.ui.text.SpanStyle(fontSize = fontSize, fontWeight = fontWeight)

// TextStyle.copy(textAlign = textAlign) (copy-p1EtxEg with the other arguments at their defaults).
@JvmName("withTextAlign")
fun withTextAlign(style: TextStyle, textAlign: androidx.compose.ui.text.style.TextAlign?): TextStyle =
    style.copy(textAlign = textAlign ?: androidx.compose.ui.text.style.TextAlign.Unspecified)

// The default contentType of LazyListScope.items / LazyGridScope.items ({ null }: every item of one
// type), which Java has to pass itself since it can't leave the argument out.
fun noContentType(): (Int) -> Any? = { null }

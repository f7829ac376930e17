// Java-callable forms of Compose members that the decompiled header pitch cards (app/talnevik/header) call
// under JVM names javac can't spell (value-class parameters: border-ziNgDLE with a Brush, the SpanStyle
// constructor with sizes, Material's Text(AnnotatedString, ...) Text-IbK3jfQ, TextStyle.copy with a weight,
// TextAlign.End). Each hands on to the real Compose member.
@file:JvmName("HeaderPitchValues")

package composeui

import androidx.compose.foundation.border
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp

// SpanStyle(color, fontSize, fontWeight, letterSpacing = letterSpacing); the colour packed, the sizes as the packed TextUnits Java holds.
fun spanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long): SpanStyle =
    SpanStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight, letterSpacing = textUnit(letterSpacing))

// style.copy(fontWeight = fontWeight).
fun withFontWeight(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)

// Material's Text(AnnotatedString, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
// textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style),
// in the same order and with the same defaults, so the Java keeps its arguments and default masks.
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier? = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = mapOf(),
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle? = null,
) {
    Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = textUnit(lineHeight),
        overflow = when (overflow) {
            2 -> TextOverflow.Ellipsis
            3 -> TextOverflow.Visible
            else -> TextOverflow.Clip
        },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent ?: mapOf(),
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )
}

// Placeholder(width, height, PlaceholderVerticalAlign.TextCenter), the sizes as the packed TextUnits Java holds.
fun textCenterPlaceholder(width: Long, height: Long): androidx.compose.ui.text.Placeholder =
    androidx.compose.ui.text.Placeholder(textUnit(width), textUnit(height), androidx.compose.ui.text.PlaceholderVerticalAlign.TextCenter)

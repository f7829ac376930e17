// Stand-in for the Java-side forms of Material's Colors.secondary (getSecondary-0d7_KjU, called as
// Colors.l()), foundation-layout's PaddingValues(start, top, end, bottom) (PaddingValues-a9UjIt4,
// called as PaddingKt.e), Color.Transparent (getTransparent-0d7_KjU, called as Color.Companion.g())
// the app's Modifier.coloredShadow (app.ui.modifier, whose Color and Dp parameters give it a
// hyphenated JVM name) and Material's one-line Text with a font size, start alignment and an
// ellipsis (Text-fLXpl1I, called as TextKt.b), which javac cannot name; each hands on to the real member, with colours as
// the packed long and sizes as the dp float that Java holds.
@file:JvmName("PageValues")

package composeui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Colors
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.modifier.coloredShadow as appColoredShadow

fun secondary(colors: Colors): Long = colors.secondary.value.toLong()

fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun transparent(): Long = Color.Transparent.value.toLong()

fun coloredShadow(
    modifier: Modifier,
    color: Long,
    alpha: Float,
    borderRadius: Float,
    shadowRadius: Float,
    offsetY: Float,
    offsetX: Float,
): Modifier = modifier.appColoredShadow(Color(color.toULong()), alpha, Dp(borderRadius), Dp(shadowRadius), Dp(offsetY), Dp(offsetX))

// Text(text, modifier, color, fontSize, textAlign = Start, overflow = Ellipsis, maxLines = 1,
// style = style); a font size of 0 leaves the style's own size.
@Composable
fun singleLineText(text: String, modifier: Modifier, color: Long, fontSizeSp: Float, style: TextStyle) =
    Text(
        text,
        modifier,
        color = Color(color.toULong()),
        fontSize = if (fontSizeSp > 0f) fontSizeSp.sp else TextUnit.Unspecified,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = style,
    )

// Stand-in for the Java-side forms of Compose text members that the decompiled Java calls under
// obfuscated names or through Kotlin's default-argument constructors (FontKt.b,
// TextAlign.Companion.a with TextAlign.g, new TextStyle(..., mask, null), new Typography(..., mask,
// null)): Kotlin gives them hyphenated or synthetic JVM forms (Font-YpTlLL0$default,
// getCenter-e0LSkKk, box-impl, the DefaultConstructorMarker constructors) that javac cannot name,
// so each one here hands on to the real member, leaving out what the Java left at its default.
@file:JvmName("TextValues")

package composeui

import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em

fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

// KeyboardOptions(keyboardType = KeyboardType.Text) (KeyboardType.Companion.h() is getText),
// the rest left at their defaults.
fun textKeyboardOptions(): KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)

// The nullable type makes Kotlin hand Java the boxed TextAlign.
fun textAlignCenter(): TextAlign? = TextAlign.Center

// TextUnit.Unspecified as the packed long that Java holds.
@JvmName("unspecifiedTextUnit")
fun unspecifiedTextUnit(): TextUnit = TextUnit.Unspecified

@JvmName("textStyle")
fun textStyle(
    fontSize: TextUnit,
    fontWeight: FontWeight,
    fontFamily: FontFamily?,
    letterSpacing: TextUnit,
    lineHeight: TextUnit,
): TextStyle = TextStyle(
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    letterSpacing = letterSpacing,
    lineHeight = lineHeight,
)

// Material's Typography with h6 and subtitle2 left at their defaults.
fun typography(
    defaultFontFamily: FontFamily,
    h1: TextStyle,
    h2: TextStyle,
    h3: TextStyle,
    h4: TextStyle,
    h5: TextStyle,
    subtitle1: TextStyle,
    body1: TextStyle,
    body2: TextStyle,
    button: TextStyle,
    caption: TextStyle,
    overline: TextStyle,
): Typography = Typography(
    defaultFontFamily = defaultFontFamily,
    h1 = h1,
    h2 = h2,
    h3 = h3,
    h4 = h4,
    h5 = h5,
    subtitle1 = subtitle1,
    body1 = body1,
    body2 = body2,
    button = button,
    caption = caption,
    overline = overline,
)

// style.copy(brush = brush) (the decompiled Java's TextStyle.copy$default with only the brush set).
fun withBrush(style: TextStyle, brush: Brush): TextStyle = style.copy(brush = brush)

// SpanStyle(color = color) (the decompiled Java's SpanStyle constructor with only the colour set);
// color is a packed Color.
fun spanStyle(color: Long): SpanStyle = SpanStyle(color = Color(color.toULong()))

// SpanStyle(color = color, fontWeight = fontWeight, letterSpacing = letterSpacingEm.em) (the
// decompiled Java's SpanStyle constructor with only those set); color is a packed Color.
fun spanStyle(color: Long, fontWeight: FontWeight?, letterSpacingEm: Float): SpanStyle =
    SpanStyle(color = Color(color.toULong()), fontWeight = fontWeight, letterSpacing = letterSpacingEm.em)

// ClickableText(text, modifier, style, onClick = onClick) (ClickableText-4YKlhWE, called as
// ClickableTextKt.a) with softWrap, overflow, maxLines and onTextLayout at their defaults.
@Suppress("DEPRECATION")
@Composable
fun clickableText(text: AnnotatedString, modifier: Modifier, style: TextStyle, onClick: (Int) -> Unit) =
    ClickableText(text, modifier, style, onClick = onClick)

// Stand-in for the Java-side forms of Compose members that the decompiled mentorship launcher card
// calls under hyphenated JVM names javac cannot name: Modifier.widthIn / heightIn (widthIn-VpY3zN4
// and heightIn-VpY3zN4, called as SizeKt.w and SizeKt.j), Placeholder(width, height,
// verticalAlign) with sp sizes (TextUnitKt.g), SpanStyle.copy(color, fontWeight)
// (copy-GSF8kmg$default, called as SpanStyle.b) and Material's Text(AnnotatedString, color,
// inlineContent, style) (Text-IbK3jfQ, called as TextKt.c), and of the SpanStyle constructor with
// colour, size, weight and letter spacing (its default-argument constructor), and of
// HorizontalPager(state, contentPadding, pageSpacing, key, pageContent) (HorizontalPager-oI3XNZo,
// called as k0.k_2.a), as the mentorship launcher card, the total study hours card and the mains
// answer writing card call them, and of Material's Scaffold(modifier, scaffoldState, topBar, backgroundColor, content)
// (Scaffold-27mzLpw, called as ScaffoldKt.a) and Modifier.shadow(elevation) (shadow-s4CzXII$default, called as n1.q_2.b)
// as the submitted-subtask screen calls them, and Material 3's Text(text, modifier, color, style) (Text-4IGK_g, called
// as TextKt.m1495Text4IGK_g) as the mentorship top app bar calls it; each hands on to the real member, leaving out what the Java left
// at its default.
@file:JvmName("MentorHubValues")

package composeui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Modifier.widthIn(min, max), in dp.
fun widthIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.widthIn(Dp(min), Dp(max))

// Modifier.heightIn(min, max), in dp.
fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(Dp(min), Dp(max))

// Placeholder(width.sp, height.sp, PlaceholderVerticalAlign.TextCenter).
fun textCenterPlaceholder(widthSp: Float, heightSp: Float): Placeholder =
    Placeholder(widthSp.sp, heightSp.sp, PlaceholderVerticalAlign.TextCenter)

// style.copy(color = color, fontWeight = fontWeight); color is a packed Color.
fun copySpan(style: SpanStyle, color: Long, fontWeight: FontWeight?): SpanStyle =
    style.copy(color = Color(color.toULong()), fontWeight = fontWeight)

// Text(text, color = color, inlineContent = inlineContent, style = style); color is a packed Color.
@Composable
fun text(text: AnnotatedString, color: Long, inlineContent: Map<String, InlineTextContent>, style: TextStyle) =
    Text(text, color = Color(color.toULong()), inlineContent = inlineContent, style = style)

// SpanStyle(color, fontSize = fontSizeSp.sp, fontWeight, letterSpacing = letterSpacingEm.em); color
// is a packed Color.
fun spanStyle(color: Long, fontSizeSp: Float, fontWeight: FontWeight?, letterSpacingEm: Float): SpanStyle =
    SpanStyle(color = Color(color.toULong()), fontSize = fontSizeSp.sp, fontWeight = fontWeight, letterSpacing = letterSpacingEm.em)

// HorizontalPager(state, contentPadding = contentPadding, pageSpacing = pageSpacing.dp, key = key,
// pageContent = pageContent), the rest left at their defaults.
@Composable
fun horizontalPager(
    state: PagerState,
    contentPadding: PaddingValues,
    pageSpacing: Float,
    key: ((Int) -> Any)?,
    pageContent: @Composable PagerScope.(Int) -> Unit,
) = HorizontalPager(state, contentPadding = contentPadding, pageSpacing = Dp(pageSpacing), key = key, pageContent = pageContent)

// Scaffold(modifier, scaffoldState, topBar = topBar, backgroundColor = backgroundColor, content = content), the other
// slots and colours left at their defaults; backgroundColor is a packed Color.
@Composable
fun scaffold(
    modifier: Modifier,
    scaffoldState: ScaffoldState,
    topBar: @Composable () -> Unit,
    backgroundColor: Long,
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(modifier, scaffoldState, topBar = topBar, backgroundColor = Color(backgroundColor.toULong()), content = content)

// Modifier.shadow(elevation) with the default shape and clip, elevation in dp.
fun shadow(modifier: Modifier, elevation: Float): Modifier = modifier.shadow(Dp(elevation))

// Modifier.shadow(elevation, shape) with the default clip, elevation in dp (shadow-s4CzXII$default, called as
// ShadowKt.shadow with mask 28), as the submitted-subtask cards call it.
fun shadow(modifier: Modifier, elevation: Float, shape: Shape): Modifier = modifier.shadow(Dp(elevation), shape)

// Material 3's Text(text, modifier, color = color, style = style), the rest left at their defaults; color is a packed
// Color.
@Composable
fun text3(text: String, modifier: Modifier, color: Long, style: TextStyle) =
    androidx.compose.material3.Text(text, modifier, color = Color(color.toULong()), style = style)

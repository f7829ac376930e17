// Stand-in for the Java-side forms of a few more Compose members that the decompiled plan-card
// composables (app.alnolia.ui.SubscriptionComponentKt, SubscriptionCardContent) call under
// hyphenated JVM names javac cannot name: Colors.primaryVariant (getPrimaryVariant-0d7_KjU),
// animateColorAsState (animateColorAsState-euL9pac), Material's clickable Card with a border
// (Card-LPr_se0) and clickable Surface with a border (Surface-LPr_se0), BorderStroke(width, color) (BorderStroke-cXLIe8U), and the SpanStyle / TextStyle
// constructors and copies with only a colour, size, weight or decoration set; each hands on to the
// real member, leaving out what the Java left at its default.
@file:JvmName("OfferCardValues")

package composeui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Colors
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

// Colors.primaryVariant as a packed Color.
fun primaryVariant(colors: Colors): Long = colors.primaryVariant.value.toLong()

// animateColorAsState(targetValue) with the default spec; targetValue is a packed Color.
@Composable
fun animateColorAsState(targetValue: Long): State<Color> = animateColorAsState(Color(targetValue.toULong()), label = "")

// Card(onClick, modifier, shape = shape, border = border) { content() } with the theme's colours.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun card(onClick: () -> Unit, modifier: Modifier, shape: Shape, border: BorderStroke?, content: @Composable () -> Unit) =
    Card(onClick = onClick, modifier = modifier, shape = shape, border = border, content = content)

// Material's clickable Surface(onClick, modifier, shape = shape, border = border) { content() } with the
// theme's colours and no elevation (Surface-LPr_se0, as the pass plan cards call it).
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun surface(onClick: () -> Unit, modifier: Modifier, shape: Shape, border: BorderStroke?, content: @Composable () -> Unit) =
    Surface(onClick = onClick, modifier = modifier, shape = shape, border = border, content = content)

// BorderStroke(width, color); width in dp, color a packed Color.
fun borderStroke(width: Float, color: Long): BorderStroke = BorderStroke(Dp(width), Color(color.toULong()))

// SpanStyle(textDecoration = Underline).
fun underlineSpanStyle(): SpanStyle = SpanStyle(textDecoration = TextDecoration.Underline)

// SpanStyle(color, fontSize (sp), fontWeight); color is a packed Color.
fun spanStyle(color: Long, fontSizeSp: Float, fontWeight: FontWeight?): SpanStyle =
    SpanStyle(color = Color(color.toULong()), fontSize = fontSizeSp.sp, fontWeight = fontWeight)

// style.copy(fontWeight = fontWeight).
fun withWeight(style: TextStyle, fontWeight: FontWeight?): TextStyle = style.copy(fontWeight = fontWeight)

// Modifier.border(width, brush, shape) (border-ziNgDLE); width in dp.
fun border(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier = modifier.border(Dp(width), brush, shape)

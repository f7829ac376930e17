// Java-side forms of the Compose and Coil members that the decompiled SuperCardComposeUIKt calls
// where javac cannot name the real ones (value-class parameters, mangled names): each hands on to
// the real member, leaving at its default what the Java left at its default.
@file:JvmName("SuperCardValues")

package composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage

// SpanStyle(color, fontSize, fontWeight, textDecoration = textDecoration); colour packed, size the packed TextUnit.
fun decoratedSpanStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, textDecoration: TextDecoration?): SpanStyle =
    SpanStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight, textDecoration = textDecoration)

// The overflow code TextForms.Text takes for TextOverflow.Ellipsis.
fun ellipsisOverflow(): Int = 2

// Divider(thickness = thickness dp), colour and indent at their defaults.
@Composable
fun dividerOfThickness(thickness: Float) = Divider(thickness = Dp(thickness))

// Surface(modifier, shape, color, border = border, content), colour packed; elevation at its default.
@Composable
fun borderedSurface(modifier: Modifier, shape: Shape, color: Long, border: BorderStroke?, content: @Composable () -> Unit) =
    Surface(modifier, shape, Color(color.toULong()), border = border, content = content)

// Coil's AsyncImage(model, contentDescription, modifier, contentScale = contentScale).
@Composable
fun scaledAsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) =
    AsyncImage(model, contentDescription, modifier, contentScale = contentScale)

// The decompiled card builds its progress row as ConstraintLayout's inlined body (a remembered
// measurer, scope and remeasure flag, the layout's measure policy and a MultiMeasureLayout). The
// library no longer exposes that policy, so the row goes through ConstraintLayout itself, which
// keeps its own policy: the pair holds no policy, and its remeasure request flips the flag the card
// remembered, as the library's does.
fun constraintRemeasure(remeasureRequester: MutableState<Boolean>): Pair<MeasurePolicy?, () -> Unit> =
    Pair(null) { remeasureRequester.value = !remeasureRequester.value }

// ConstraintLayout(modifier) { content() }: the content constrains its children through the
// ConstraintLayoutScope the card remembered.
@Composable
fun constraintLayoutContent(modifier: Modifier, content: @Composable () -> Unit) =
    ConstraintLayout(modifier) { content() }

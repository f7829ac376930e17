// Stand-in for the Java-side forms of Compose foundation-layout's Arrangement.Horizontal.spacing and
// spacedBy (Arrangement.p) and size/padding modifiers (SizeKt.q, SizeKt.a, PaddingKt.i/j/l/m), of
// Dp's constructor (Dp.l, g3.h_2.l), of foundation's Modifier.clickable (ClickableKt.e and c) and
// of the runtime's Updater.set
// and SkippableUpdater (called as Updater.c, SkippableUpdater.a/b), whose real JVM names
// (getSpacing-D9Ej5fM, size-3ABfNKs, padding-qDBjuR0, clickable-XHw0xAI$default, set-impl, box-impl,
// constructor-impl) javac cannot name; each hands on to the real member.
@file:JvmName("LayoutValues")

package composeui

import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import app.ui.modifier.dashedBorderWithColor

// The spacing in dp, as the float that Java holds for a Dp.
fun spacing(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value

// Updater(composer).set(value, block): sets a property of the node (a ComposeUiNode) being emitted.
fun <T, V> setNode(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

// materializer(SkippableUpdater(composer), composer, changed): applies a layout's modifier to the
// node just emitted.
fun <T> materialize(materializer: SkippableUpdater<T>.(Composer, Int) -> Unit, composer: Composer, changed: Int) =
    materializer(SkippableUpdater(composer), composer, changed)

// Dp(value), as the float that Java holds for a Dp.
fun dp(value: Float): Float = Dp(value).value

// Modifier.size(size), sizes in dp.
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

// Modifier.height(height), in dp.
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

// Modifier.width(width), in dp.
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

// Modifier.defaultMinSize(minWidth, minHeight), sizes in dp.
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(Dp(minWidth), Dp(minHeight))

// Modifier.padding(all), in dp.
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

// Modifier.padding(horizontal, vertical), in dp.
fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(Dp(horizontal), Dp(vertical))

// Modifier.padding(start, top, end, bottom), in dp.
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

// Modifier.clickable(onClick) with enabled, label and role left at their defaults.
fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

// Modifier.clickable(interactionSource, indication, onClick) with enabled, label and role left at
// their defaults.
fun clickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    onClick: () -> Unit,
): Modifier = modifier.clickable(interactionSource, indication, onClick = onClick)

// Arrangement.spacedBy(space, alignment), space in dp.
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal =
    Arrangement.spacedBy(Dp(space), alignment)

// Arrangement.spacedBy(space), space in dp.
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

// A Dp boxed for Java (Dp.box-impl), e.g. as a remember key.
fun boxDp(value: Float): Dp? = Dp(value)

// Modifier.size(width, height), in dp.
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))

// Modifier.background(color) with the default (rectangle) shape; the colour as a packed long.
fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

// RoundedCornerShape(size), in dp.
fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

// RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart), in dp.
fun roundedCornerShape(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
    RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))

// Modifier.background(brush) with shape and alpha left at their defaults.
fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

// Density.toPx(dp) (toPx-0680j_4, called as E0), the dp as a float.
fun toPx(density: Density, dp: Float): Float = with(density) { Dp(dp).toPx() }

// BoxWithConstraintsScope.maxWidth (getMaxWidth-D9Ej5fM), in dp.
fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

// Modifier.background(brush, shape) with alpha left at its default.
fun background(modifier: Modifier, brush: Brush, shape: Shape): Modifier = modifier.background(brush, shape)

// Modifier.border(width, color, shape) (border-xT4_qwU, called as BorderKt.f), width in dp and the
// colour as a packed long.
fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    modifier.border(Dp(width), Color(color.toULong()), shape)

// Modifier.background(color, shape) (background-bw27NRU, called as BackgroundKt.c); the colour as a
// packed long.
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

// Modifier.clickable(enabled, onClick = onClick) (clickable-XHw0xAI$default, called as ClickableKt.e
// with mask 6) with label and role left at their defaults.
fun clickable(modifier: Modifier, enabled: Boolean, onClick: () -> Unit): Modifier =
    modifier.clickable(enabled = enabled, onClick = onClick)

// The app's Modifier.dashedBorderWithColor(width, color, shape, dashLength, gapLength), sizes in dp
// and the colour as a packed long.
fun dashedBorderWithColor(modifier: Modifier, width: Float, color: Long, shape: Shape, dashLength: Float, gapLength: Float): Modifier =
    modifier.dashedBorderWithColor(Dp(width), Color(color.toULong()), shape, Dp(dashLength), Dp(gapLength))

// LayoutCoordinates.size.height (getSize-YbymL2g, a value-class IntSize), in px.
fun height(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Int = coordinates.size.height

// BoxWithConstraintsScope.maxHeight (getMaxHeight-D9Ej5fM), in dp.
fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value

// PaddingValues.calculateTopPadding() and calculateBottomPadding() (value-class Dp results), in dp.
fun topPadding(padding: androidx.compose.foundation.layout.PaddingValues): Float = padding.calculateTopPadding().value

fun bottomPadding(padding: androidx.compose.foundation.layout.PaddingValues): Float = padding.calculateBottomPadding().value

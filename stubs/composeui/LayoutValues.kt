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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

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

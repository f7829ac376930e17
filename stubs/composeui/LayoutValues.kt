// Stand-in for the Java-side forms of Compose foundation-layout's Arrangement.Horizontal.spacing and
// of the runtime's Updater.set and SkippableUpdater (called as Updater.c, SkippableUpdater.a/b),
// whose real JVM names (getSpacing-D9Ej5fM, set-impl, box-impl, constructor-impl) javac cannot
// name; each hands on to the real member.
@file:JvmName("LayoutValues")

package composeui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater

// The spacing in dp, as the float that Java holds for a Dp.
fun spacing(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value

// Updater(composer).set(value, block): sets a property of the node (a ComposeUiNode) being emitted.
fun <T, V> setNode(composer: Composer, value: V, block: T.(V) -> Unit) =
    Updater<T>(composer).set(value, block)

// materializer(SkippableUpdater(composer), composer, changed): applies a layout's modifier to the
// node just emitted.
fun <T> materialize(materializer: SkippableUpdater<T>.(Composer, Int) -> Unit, composer: Composer, changed: Int) =
    materializer(SkippableUpdater(composer), composer, changed)

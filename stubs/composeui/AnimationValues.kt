// Stand-in for the Java-side forms of Compose animation-core's infiniteRepeatable(animation,
// repeatMode, initialStartOffset) and StartOffset(offsetMillis) (called as AnimationSpecKt.c and
// StartOffset.c): the value-class StartOffset gives them hyphenated JVM names
// (infiniteRepeatable-9IiC70o, constructor-impl) that javac cannot name; this hands on to the
// real members.
@file:JvmName("AnimationValues")

package composeui

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable

// infiniteRepeatable(animation, repeatMode, StartOffset(startOffsetMillis)).
fun <T> infiniteRepeatable(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode,
    startOffsetMillis: Int,
): InfiniteRepeatableSpec<T> = infiniteRepeatable(animation, repeatMode, StartOffset(startOffsetMillis))

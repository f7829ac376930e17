// Stand-in for the Java-side forms of Compose animation-core's infiniteRepeatable(animation,
// repeatMode, initialStartOffset) and StartOffset(offsetMillis) (called as AnimationSpecKt.c and
// StartOffset.c): the value-class StartOffset gives them hyphenated JVM names
// (infiniteRepeatable-9IiC70o, constructor-impl) that javac cannot name; this hands on to the
// real members.
@file:JvmName("AnimationValues")

package composeui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.ui.Modifier

// infiniteRepeatable(animation, repeatMode, StartOffset(startOffsetMillis)).
fun <T> infiniteRepeatable(
    animation: DurationBasedAnimationSpec<T>,
    repeatMode: RepeatMode,
    startOffsetMillis: Int,
): InfiniteRepeatableSpec<T> = infiniteRepeatable(animation, repeatMode, StartOffset(startOffsetMillis))

// modifier.animateContentSize() with its default spring (animateContentSize$default, AnimationModifierKt.b(m, null,
// null, 3, null) in the decompiled Java; javac cannot call the synthetic $default).
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSize()

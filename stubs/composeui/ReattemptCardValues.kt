// Stand-in for the Java-side form of Compose's Brush.verticalGradient(vararg colorStops) (the
// hyphenated verticalGradient-8A-3gB4$default, called as Brush.Companion.n(..., 14, null)) that the
// decompiled reattempt pitch card calls and javac cannot name; it hands on to the real member.
@file:JvmName("ReattemptCardValues")

package composeui

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// Brush.verticalGradient(*colorStops), with the default start, end and tile mode.
fun verticalGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.verticalGradient(*colorStops)

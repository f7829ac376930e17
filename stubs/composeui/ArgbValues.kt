// Stand-in for the Java-side form of Compose's Color.toArgb() (ColorKt.toArgb-8_81llA), whose
// hyphenated JVM name javac cannot name; it takes the packed long that Java holds for a Color and
// hands on to the real member.
@file:JvmName("ArgbValues")

package composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// Color(color).toArgb(): the colour as an ARGB int.
fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

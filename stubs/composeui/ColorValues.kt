// Stand-in for the Java-side forms of the inline-class members of androidx.compose.ui.graphics.Color
// (box-impl, unbox-impl, equals-impl0, hashCode-impl, toString-impl) and of the Color.Companion
// constants (getWhite-0d7_KjU ...) that the decompiled Java calls (obfuscated as e_2.k, C(), u, A, B
// and Color.Companion.i ...), of Brush.horizontalGradient (horizontalGradient-8A-3gB4$default, called
// as Brush.Companion c / d) and of Material's lightColors/darkColors (lightColors-2qZNXz8, called as
// ColorsKt.g / c): Kotlin gives them hyphenated JVM names that javac cannot name, so each one here
// hands on to the real Color or Material member.
@file:JvmName("ColorValues")

package composeui

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color

// The nullable type makes Kotlin hand Java the boxed Color.
fun box(value: Long): Color? = Color(value.toULong())

@JvmName("unbox")
fun unbox(color: Color?): Long = color!!.value.toLong()

fun equals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun hashCode(value: Long): Int = Color(value.toULong()).hashCode()

fun toString(value: Long): String = Color(value.toULong()).toString()

fun white(): Long = Color.White.value.toLong()

fun black(): Long = Color.Black.value.toLong()

// Colors.onSurface and Colors.secondaryVariant (getOnSurface-0d7_KjU ..., called as Colors i() and
// m()), as the packed longs that Java holds.
fun onSurface(colors: Colors): Long = colors.onSurface.value.toLong()

fun secondaryVariant(colors: Colors): Long = colors.secondaryVariant.value.toLong()

// Colors.background and Colors.onBackground (called as Colors c() and e()).
fun background(colors: Colors): Long = colors.background.value.toLong()

fun onBackground(colors: Colors): Long = colors.onBackground.value.toLong()

// Color.copy(alpha = alpha) (copy-wmQWz5c$default, called as Color.s(..., 14, null)).
fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

// Brush.linearGradient(colors, start, end) with the default tile mode; start and end as the
// packed Offsets that Java holds (OffsetKt.Offset(x, y)).
fun linearGradient(colors: List<Color>, start: Long, end: Long): Brush =
    Brush.linearGradient(colors, offset(start), offset(end))

// Brush.linearGradient(colorStops) with start, end and tile mode left at their defaults (called as
// Brush.Companion.h(..., 14, null)).
fun linearGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.linearGradient(*colorStops)

private fun offset(packed: Long): Offset =
    Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

// Material's lightColors with every slot given, as the packed Color longs that Java holds.
fun lightColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long,
    background: Long, surface: Long, error: Long, onPrimary: Long,
    onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
): Colors = androidx.compose.material.lightColors(
    Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
    Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()),
    Color(error.toULong()), Color(onPrimary.toULong()), Color(onSecondary.toULong()),
    Color(onBackground.toULong()), Color(onSurface.toULong()), Color(onError.toULong()),
)

// Material's darkColors with every slot given, as the packed Color longs that Java holds.
fun darkColors(
    primary: Long, primaryVariant: Long, secondary: Long, secondaryVariant: Long,
    background: Long, surface: Long, error: Long, onPrimary: Long,
    onSecondary: Long, onBackground: Long, onSurface: Long, onError: Long,
): Colors = androidx.compose.material.darkColors(
    Color(primary.toULong()), Color(primaryVariant.toULong()), Color(secondary.toULong()),
    Color(secondaryVariant.toULong()), Color(background.toULong()), Color(surface.toULong()),
    Color(error.toULong()), Color(onPrimary.toULong()), Color(onSecondary.toULong()),
    Color(onBackground.toULong()), Color(onSurface.toULong()), Color(onError.toULong()),
)

// Brush.horizontalGradient(colorStops) with startX, endX and tileMode left at their defaults.
fun horizontalGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*colorStops)

// Brush.horizontalGradient(colors) with startX, endX and tileMode left at their defaults.
fun horizontalGradient(colors: List<Color>): Brush = Brush.horizontalGradient(colors)

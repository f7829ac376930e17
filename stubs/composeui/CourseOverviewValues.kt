// Stand-in for the Java-side forms of the Compose members that the decompiled course overview
// (obredex/coursepage/CourseOverviewKt) calls under hyphenated JVM names javac cannot name: IntOffset's
// box-impl, unbox-impl, getX-impl and getY-impl (called as IntOffset.b, n, j and k), Offset's getX-impl
// and getY-impl (called as Offset.o and p) and Density.roundToPx (roundToPx-0680j_4, called as b0);
// each hands on to the real member.
@file:JvmName("CourseOverviewValues")

package composeui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

// The IntOffset whose packed long Java holds (IntOffsetKt.IntOffset(x, y)); the nullable type makes
// Kotlin hand Java the boxed IntOffset.
fun boxIntOffset(packed: Long): IntOffset? = IntOffset((packed shr 32).toInt(), packed.toInt())

// The packed long of a boxed IntOffset, as IntOffsetKt.IntOffset(x, y) packs it.
@JvmName("unboxIntOffset")
fun unboxIntOffset(offset: IntOffset?): Long = (offset!!.x.toLong() shl 32) or (offset.y.toLong() and 0xFFFFFFFFL)

// IntOffset.x and IntOffset.y of a packed IntOffset, in px.
fun intOffsetX(packed: Long): Int = boxIntOffset(packed)!!.x

fun intOffsetY(packed: Long): Int = boxIntOffset(packed)!!.y

// Offset.x and Offset.y of a packed Offset (as LayoutCoordinates.positionInRoot gives it), in px.
fun offsetX(packed: Long): Float = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).x

fun offsetY(packed: Long): Float = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt())).y

// Density.roundToPx(dp), the dp as a float.
fun roundToPx(density: Density, dp: Float): Int = with(density) { Dp(dp).roundToPx() }

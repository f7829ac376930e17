// Stand-in for the Java-side forms of the inline-class members of androidx.compose.ui.graphics.Color
// (box-impl, unbox-impl, equals-impl0, hashCode-impl, toString-impl) that the decompiled Java calls
// (obfuscated as e_2.k, C(), u, A, B): Kotlin gives them hyphenated JVM names that javac cannot
// name, so each one here hands on to the real Color.
@file:JvmName("ColorValues")

package composeui

import androidx.compose.ui.graphics.Color

// The nullable type makes Kotlin hand Java the boxed Color.
fun box(value: Long): Color? = Color(value.toULong())

@JvmName("unbox")
fun unbox(color: Color?): Long = color!!.value.toLong()

fun equals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

fun hashCode(value: Long): Int = Color(value.toULong()).hashCode()

fun toString(value: Long): String = Color(value.toULong()).toString()

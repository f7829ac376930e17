// Helpers for Java callers of Compose APIs whose inline-class parameters or results give them
// mangled JVM names (issue-8 route): TextAlign.End and Color.LightGray as Java can hold them.
@file:JvmName("SheetValues")

package composeui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign

// The nullable type makes Kotlin hand Java the boxed TextAlign.
fun textAlignEnd(): TextAlign? = TextAlign.End

fun lightGray(): Long = Color.LightGray.value.toLong()

// Stand-in for the Java-side forms of Material 3's ColorScheme colours (called by the decompiled Java
// composables as colorScheme.getOnPrimary()), whose real JVM names (getOnPrimary-0d7_KjU) javac cannot
// name; each hands on to the real ColorScheme, as the Long that Java holds for a Color.
@file:JvmName("SchemeValues")

package composeui

import androidx.compose.material3.ColorScheme

// colorScheme.onPrimary.
fun onPrimary(scheme: ColorScheme): Long = scheme.onPrimary.value.toLong()

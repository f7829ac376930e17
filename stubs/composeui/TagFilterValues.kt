// Java-callable forms of Compose members whose JVM names javac can't spell (value-class getters), for the
// decompiled filter cards and pitches (tagstats TitleCountDescriptionFilter, ...). Each hands on to Compose.
@file:JvmName("TagFilterValues")

package composeui

import androidx.compose.material.Colors

// Colors.onPrimary, as the Long that Java holds for a Color.
fun onPrimary(colors: Colors): Long = colors.onPrimary.value.toLong()

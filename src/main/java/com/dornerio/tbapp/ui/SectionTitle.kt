@file:JvmName("SectionTitleComposable")

package com.dornerio.tbapp.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// A section's title with its "view all" link (SectionTitleKt.sectionTitleWithViewAll, written in Java)
// as a composable for the Kotlin callers (the goal landing's masterclass row): the title's colour, icon
// and expand label keep their defaults.
@Composable
fun sectionTitle(text: String, modifier: Modifier = Modifier, onViewAllClick: () -> Unit) {
    SectionTitleKt.sectionTitleWithViewAll(text, true, modifier, 0L, null, false, "", null, onViewAllClick, currentComposer, 0, 248)
}

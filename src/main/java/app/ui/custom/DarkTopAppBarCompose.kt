@file:JvmName("DarkTopAppBarCompose")

package app.ui.custom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

// The top bar with a back arrow (DarkTopAppBarKt.DarkTopAppBar, written in Java) as a composable for
// the Kotlin callers that pass a title and the back action; modifier, centring and subheading take
// their defaults (defaults bits 2, 4 and 8).
@Composable
fun DarkTopAppBar(title: String, onBackClick: () -> Unit) {
    DarkTopAppBarKt.DarkTopAppBar(title, Modifier, false, "", onBackClick, currentComposer, 0, 14)
}

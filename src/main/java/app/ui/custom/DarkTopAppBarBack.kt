@file:JvmName("DarkTopAppBarBack")

package app.ui.custom

import androidx.compose.runtime.Composable

// The goal pages' top bar (title and a back arrow that calls backPress), as the goal tab screens
// (SelbeBexListScreen, GoalDrariRoListScreen, ObneLiaListScreen) call it; it is the
// DarkTopAppBar the other Kotlin screens use.
@Composable
fun darkTopAppBar(title: String, backPress: () -> Unit) {
    DarkTopAppBar(title, backPress)
}

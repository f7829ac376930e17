package exithandler

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * Leaves the screen it is shown on: runs onExit once, when the screen enters the composition. The
 * mentorship graph's start route uses it to go on to the onboarding or the goal's home, popping
 * itself off the stack.
 */
@Composable
fun ExitHandler(onExit: () -> Unit) {
    val exit = rememberUpdatedState(onExit)
    LaunchedEffect(Unit) { exit.value() }
}

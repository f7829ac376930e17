package app.ui.custom

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/**
 * Shows message with an action label in the host's snackbar; it is shown again only when the
 * message changes.
 */
@Composable
fun showSnackBar(message: String, actionLabel: String, snackbarHostState: SnackbarHostState) {
    LaunchedEffect(message) {
        snackbarHostState.showSnackbar(message = message, actionLabel = actionLabel)
    }
}

/*
 * Renders the snackbars queued on a SnackbarHostState as Material snackbars, with an action button
 * only when the snackbar was shown with an action label.
 */
package components

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Shows the snackbars of [hostState]; a snackbar's action (such as "Retry") runs [onAction]. */
@Composable
fun SnackBarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, onAction: () -> Unit) {
    SnackbarHost(hostState = hostState, modifier = modifier) { data ->
        Snackbar(
            action = data.actionLabel?.let { label ->
                {
                    // performAction resumes the waiting showSnackbar call with ActionPerformed
                    // before onAction runs, so both the caller awaiting the result and onAction
                    // learn of the tap.
                    TextButton(onClick = {
                        data.performAction()
                        onAction()
                    }) { Text(text = label) }
                }
            }
        ) {
            Text(text = data.message)
        }
    }
}

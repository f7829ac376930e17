/*
 * Shows the caller's content in a dialog window on a surface with 16dp rounded corners and 24dp
 * inner padding, in the background and content colours given.
 */
package dialogs

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

/** The app's dialog: [content] on a rounded surface of the colours given. */
@Composable
fun AppDialog(
    onDismissRequest: () -> Unit,
    content: @Composable () -> Unit,
    backgroundColor: Color,
    contentColor: Color
) {
    // Dialog calls onDismissRequest on a back press or an outside tap. It stays shown until the
    // caller removes AppDialog from composition.
    Dialog(onDismissRequest = onDismissRequest) {
        Surface(shape = RoundedCornerShape(16.dp), color = backgroundColor, contentColor = contentColor) {
            Box(modifier = Modifier.padding(24.dp)) {
                content()
            }
        }
    }
}

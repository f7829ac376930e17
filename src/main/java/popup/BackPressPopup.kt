package popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import coil.compose.rememberAsyncImagePainter

/**
 * The popup shown on back press when the goal's campaign has a back-popup image: the image, which
 * opens the campaign when tapped; dismissing the dialog closes it.
 */
@Composable
fun BackPressPopup(image: String, onDismiss: () -> Unit, onClick: () -> Unit) {
    Dialog(onDismissRequest = onDismiss) {
        Image(
            rememberAsyncImagePainter(image),
            null,
            Modifier.fillMaxWidth().clickable { onClick() },
            contentScale = ContentScale.FillWidth
        )
    }
}

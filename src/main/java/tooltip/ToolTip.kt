package tooltip

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt

/**
 * The tooltip that lists the names behind a "+N" chip (the course overview's further educators):
 * a card placed at [offset] (in px) in the box that holds it, with one name a line; a tap on it
 * calls [onClose].
 */
@JvmName("SubjectsToolTip")
@Composable
fun SubjectsToolTip(offset: IntOffset, subjects: List<String>, onClose: () -> Unit) {
    Card(modifier = Modifier.offset { offset }.clickable(onClick = onClose), elevation = 4.dp) {
        Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
            subjects.forEach { name ->
                Text(text = name, color = MaterialTheme.colors.onSurface, style = TypographyKt.getBodySmall())
            }
        }
    }
}

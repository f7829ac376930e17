package ui.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.theme.TypographyKt

// The UI kit's floating action buttons, as the Java screens call them (the UI-kit demo scaffold and
// the mentorship home's queries coach mark).

// An extendable FAB: the icon always, the label beside it only while extended (it slides in and out
// as extended changes). elevation is in dp (the Java callers hold a Dp as a float); contentPadding
// is the padding around the icon and label.
@Composable
fun ExtendableFAB(
    modifier: Modifier = Modifier,
    text: String,
    icon: Painter,
    elevation: Float = 6f,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 16.dp),
    extended: Boolean,
    onClick: () -> Unit,
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary,
        contentColor = MaterialTheme.colors.onPrimary,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = Dp(elevation)),
    ) {
        Row(modifier = Modifier.padding(contentPadding), verticalAlignment = Alignment.CenterVertically) {
            Icon(painter = icon, contentDescription = text)
            AnimatedVisibility(visible = extended) {
                Row {
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = text, style = TypographyKt.getButtonLarge())
                }
            }
        }
    }
}

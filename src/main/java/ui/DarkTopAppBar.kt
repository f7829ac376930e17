package ui

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * A top bar in the theme's surface colours showing title; with showBackIcon it leads with a back arrow
 * that calls onBack.
 */
@Composable
fun darkTopAppBar(title: String, showBackIcon: Boolean, onBack: () -> Unit) {
    TopAppBar(
        title = { Text(text = title, color = MaterialTheme.colors.onSurface) },
        navigationIcon = if (showBackIcon) {
            {
                IconButton(onClick = onBack) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "Back", tint = MaterialTheme.colors.onSurface)
                }
            }
        } else null,
        backgroundColor = MaterialTheme.colors.surface,
    )
}
